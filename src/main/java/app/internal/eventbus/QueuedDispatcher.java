/*
 * Delivers events through one queue shared by all threads: each call enqueues one subscription per
 * subscriber, then drains the queue until it is empty. A caller may therefore deliver
 * subscriptions that other threads enqueued, and the order is global rather than per thread.
 */
package app.internal.eventbus;

import com.google.common.base.Preconditions;
import com.google.common.collect.Queues;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class QueuedDispatcher extends Dispatcher {

    public final ConcurrentLinkedQueue<Subscription> queue = Queues.newConcurrentLinkedQueue();

    @Override
    public void dispatch(Iterator<Subscriber> subscribers, Object event) {
        Preconditions.checkNotNull(event);
        while (subscribers.hasNext()) {
            this.queue.add(new Subscription(event, subscribers.next()));
        }
        while (true) {
            Subscription nextSubscription = this.queue.poll();
            if (nextSubscription == null) {
                return;
            }
            Subscriber subscriber = nextSubscription.subscriber;
            // Throws NullPointerException on a null subscriber before the task is built.
            subscriber.getClass();
            Object obj = nextSubscription.event;
            com.applovin.mediation.adapters.a_2 task = new com.applovin.mediation.adapters.a_2(subscriber, obj, 24);
            subscriber.executor.execute(task);
        }
    }
}
