package app.livedata.event;

import androidx.lifecycle.Observer;

/**
 * All wrappers of one event share its pending flag, so only the first to run forwards each value.
 */
public class SingleEventObserver implements Observer {

    public final SingleLiveEvent liveEvent;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent liveEvent, Observer observer) {
        this.liveEvent = liveEvent;
        this.observer = observer;
    }


    // forwards the value only if it is still pending, so it is delivered once
    @Override
    public void onChanged(Object t) {
        if(SingleLiveEvent.getPending(liveEvent).compareAndSet(true, false)) observer.onChanged(t);
    }
}
