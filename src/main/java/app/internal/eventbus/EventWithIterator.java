/*
 * Holds one event with the iterator of subscribers still to receive it, as queued per thread by
 * PerThreadDispatcher.
 */
package app.internal.eventbus;

import java.util.Iterator;

public final class EventWithIterator {
    public final Object event;
    public final Iterator<Subscriber> subscribers;

    public EventWithIterator(Object event2, Iterator<Subscriber> subscribers2) {
        this.event = event2;
        this.subscribers = subscribers2;
    }
}
