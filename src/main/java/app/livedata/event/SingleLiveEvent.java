/*
 * LiveData for one-shot events. setValue raises a pending flag, and observe wraps each observer in
 * SingleEventObserver, which delivers a value only after atomically clearing that flag. Each value
 * therefore reaches one observer once, and is not replayed on resubscription.
 */
package app.livedata.event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    public static final String TAG = "SingleLiveEvent";
    public final AtomicBoolean pending = new AtomicBoolean(false);


    @Override
    public void setValue(T value) {
        // The flag is raised before super.setValue dispatches, so the observers already see it
        // set.
        pending.set(true);
        super.setValue(value);
    }


    public void sendNull() {
        setValue(null);
    }


    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new SingleEventObserver(this, observer));
    }


    public static AtomicBoolean getPending(SingleLiveEvent event) {
        return event.pending;
    }
}
