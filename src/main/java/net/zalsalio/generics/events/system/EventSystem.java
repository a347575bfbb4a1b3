/*
 * Fans events out by type: push() feeds one shared PublishSubject, and subscribeTo() attaches a
 * filter that forwards only events of the requested class into a fresh stream. Delivery moves to
 * the Android main thread. Nothing is replayed, so events pushed before a stream is subscribed are
 * lost.
 */
package net.zalsalio.generics.events.system;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import net.zalsalio.generics.events.IEvent;

public class EventSystem {

    private final Subject<IEvent> channel;

    public EventSystem() {
        channel = PublishSubject.create();
    }

    public void push(IEvent event) {
        channel.onNext(event);
    }
    public <T extends IEvent>Observable<T> subscribeTo(final Class<T> eventClass)
    {
        // A stream for this one caller; the channel subscription below starts at once, even before
        // the caller subscribes to the stream.
        final Subject<T> typedEvents = PublishSubject.create();
        Disposable subscription = channel
                .doOnComplete(typedEvents::onComplete)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((event ) -> {
                    // The class comparison is exact, so an instance of a subclass of eventClass is
                    // not delivered.
                    if (event.getClass().equals(eventClass))
                    {
                        typedEvents.onNext((T)event);
                    }
                });
        // Disposing the returned stream ends its subscription to the shared channel.
        return typedEvents.doOnDispose(subscription::dispose);
    }
}
