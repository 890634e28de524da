/*
 * A Subscriber whose invocation locks on the subscriber instance, so its listener method never
 * runs on two threads at once through this object. Calls made through different Subscriber
 * instances do not block each other.
 */
package app.internal.eventbus;

import com.google.common.eventbus.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SynchronizedSubscriber extends Subscriber {

    @Override
    public final void invokeSubscriberMethod(Object event) throws InvocationTargetException {
        synchronized (this) {
            super.invokeSubscriberMethod(event);
        }
    }

    protected SynchronizedSubscriber(EventBus eventBus, Object target, Method method) {
        super(eventBus, target, method);
    }
}
