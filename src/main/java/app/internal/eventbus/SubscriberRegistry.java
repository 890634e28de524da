/*
 * Finds a listener's subscriber methods and wraps each as a Subscriber, keyed by the event type it
 * accepts. Method lookup per class goes through a weak-keyed cache, so each listener class is
 * scanned once and its entry can be collected together with the class. A second cache maps classes
 * to their type hierarchy. Methods annotated AllowConcurrentEvents become plain Subscribers, and
 * all others become SynchronizedSubscribers.
 */
package app.internal.eventbus;

import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.common.eventbus.AllowConcurrentEvents;
import com.google.common.eventbus.EventBus;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentMap;

public final class SubscriberRegistry {

    public static final LoadingCache flattenedSupertypeCache = CacheBuilder.newBuilder().weakKeys().build(new SubscriberMethodsLoader());
    /**
     * Maps a class to the set of its raw supertypes through TypeHierarchyLoader.
     */
    public static final LoadingCache flattenedSupertypes = CacheBuilder.newBuilder().weakKeys().build(new TypeHierarchyLoader());
    public final EventBus bus;
    public final ConcurrentMap subscribers = Maps.newConcurrentMap();

    public SubscriberRegistry(EventBus bus2) {
        this.bus = Preconditions.checkNotNull(bus2);
    }

    public final HashMultimap findAllSubscribers(Object listener) {
        // Keys are event types, and several methods of one listener may share a key.
        HashMultimap methodsInListener = HashMultimap.create();
        Class<?> clazz = listener.getClass();
        ImmutableList<Method> annotatedMethods;
        try {
            annotatedMethods = (ImmutableList<Method>) flattenedSupertypeCache.getUnchecked(clazz);
        } catch (UncheckedExecutionException e) {
            Throwables.throwIfUnchecked(e.getCause());
            throw e;
        }
        for (Method method : annotatedMethods) {
            Class[] parameterTypes = method.getParameterTypes();
            // A method is filed under its first parameter type, so onEvent(String) receives String
            // events.
            Class<?> eventType = parameterTypes[0];
            EventBus bus = this.bus;
            // Methods marked as thread-safe are invoked without synchronization.
            methodsInListener.put(eventType, method.getAnnotation(AllowConcurrentEvents.class) != null
                    ? new Subscriber(bus, listener, method)
                    : new SynchronizedSubscriber(bus, listener, method));
        }
        return methodsInListener;
    }
}
