/*
 * Base for policies that deliver one event to an iterator of its subscribers.
 */
package app.internal.eventbus;

import java.util.Iterator;

public abstract class Dispatcher {
    public abstract void dispatch(Iterator<Subscriber> it, Object event);
}
