/*
 * Delivers events in FIFO order per thread: each thread keeps its own queue of pending events and
 * a flag marking that it is already draining that queue. The outermost dispatch call on a thread
 * drains the queue and hands one task per subscriber to that subscriber's executor. Calls nested
 * inside that draining only enqueue their event.
 */
package app.internal.eventbus;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Queue;

public final class PerThreadDispatcher extends Dispatcher {

    public final com.airbnb.lottie.utils.a_2 queues;
    public final com.airbnb.lottie.utils.a_2 dispatching;

    /**
     * Both fields are used as ThreadLocals, and dispatch casts their values to a Queue and a
     * Boolean; the constructor arguments are passed through as they stand.
     */
    public PerThreadDispatcher() {
        this.queues = new com.airbnb.lottie.utils.a_2(5, 0);
        this.dispatching = new com.airbnb.lottie.utils.a_2(6, 0);
    }

    @Override
    public void dispatch(Iterator<Subscriber> subscribers, Object event) {
        EventWithIterator eventWithIterator;
        Preconditions.checkNotNull(event);
        Preconditions.checkNotNull(subscribers);
        ThreadLocal threadLocal = this.queues;
        Queue<EventWithIterator> queue = (Queue<EventWithIterator>) threadLocal.get();
        queue.offer(new EventWithIterator(event, subscribers));
        ThreadLocal threadLocal2 = this.dispatching;
        // On a reentrant call the event stays queued, and the outer loop delivers it after the
        // current event's remaining subscribers, so nested events never jump ahead.
        if (!((Boolean) threadLocal2.get()).booleanValue()) {
            threadLocal2.set(Boolean.TRUE);
            try {
                while (true) {
                    eventWithIterator = queue.poll();
                    if (eventWithIterator == null) {
                        break;
                    }
                    while (eventWithIterator.subscribers.hasNext()) {
                        Subscriber subscriber = eventWithIterator.subscribers.next();
                        Object obj = eventWithIterator.event;
                        // Throws NullPointerException on a null subscriber before any task is
                        // built.
                        subscriber.getClass();
                        com.applovin.mediation.adapters.a_2 task = new com.applovin.mediation.adapters.a_2(subscriber, obj, 24);
                        subscriber.executor.execute(task);
                    }
                }
            } finally {
                // Clearing both values in finally leaves the thread with no queue or flag once the
                // outermost call ends; if a task submission throws, events still queued are
                // dropped along with the queue.
                threadLocal2.remove();
                threadLocal.remove();
            }
        }
    }
}
