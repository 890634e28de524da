/*
 * Pairs one event with one subscriber as a single entry in QueuedDispatcher's shared queue.
 */
package app.internal.eventbus;

public final class Subscription {
    public final Object event;
    public final Subscriber subscriber;

    public Subscription(Object event, Subscriber subscriber) {
        this.event = event;
        this.subscriber = subscriber;
    }
}
