package app.livedata.event;

import a.n.x;

/**
 * All wrappers of one event share its pending flag, so only the first to run forwards each value.
 */
public class SingleEventObserver implements x {

    public final SingleLiveEvent liveEvent;
    public final x observer;

    public SingleEventObserver(SingleLiveEvent liveEvent, x observer) {
        this.liveEvent = liveEvent;
        this.observer = observer;
    }


    // forwards the value only if it is still pending, so it is delivered once
    @Override
    public void a(Object t) {
        if(SingleLiveEvent.getPending(liveEvent).compareAndSet(true, false)) observer.a(t);
    }
}
