package app.livedata.event;

import a.n.q;
import a.n.w;
import a.n.x;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends w<T> {
    public static final String TAG = "SingleLiveEvent";
    public final AtomicBoolean pending = new AtomicBoolean(false);


    @Override
    public void b(T value) {
        // Set before the value is passed on, so the wrapping observer finds it pending when it
        // runs.
        pending.set(true);
        super.b(value);
    }


    public void sendNull() {
        b(null);
    }


    @Override
    public void a(q owner, x<? super T> observer) {
        if (c()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        // Every observer is wrapped, so the shared pending flag decides which single delivery goes
        // through.
        super.a(owner, new SingleEventObserver(this, observer));
    }


    public static AtomicBoolean getPending(SingleLiveEvent event) {
        return event.pending;
    }
}
