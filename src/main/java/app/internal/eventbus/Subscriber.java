/*
 * Binds one listener object and one of its methods to a bus, and invokes that method reflectively
 * with an event. Equality uses listener identity plus the method, so the same method on two
 * distinct but equal listeners gives two different subscribers.
 */
package app.internal.eventbus;

import androidx.compose.foundation.f0;

import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public class Subscriber {
    public final EventBus bus;
    public final Object target;
    public final Method method;
    public final Executor executor;

    public Subscriber(EventBus bus2, Object target2, Method method2) {
        this.bus = bus2;
        this.target = Preconditions.checkNotNull(target2);
        this.method = method2;
        // Allows non-public listener methods to be invoked.
        method2.setAccessible(true);
        // The bus executor is captured once here, and the dispatchers use it to run delivery
        // tasks.
        this.executor = bus2.executor();
    }

    public void invokeSubscriberMethod(Object event) throws InvocationTargetException {
        try {
            // A null event fails with NullPointerException before invoke is reached.
            this.method.invoke(this.target, Preconditions.checkNotNull(event));
        } catch (IllegalArgumentException e) {
            String valueOf = String.valueOf(event);
            // The first argument is the prefix's 33 characters plus the length of the event's
            // string form.
            throw new Error(f0.i(valueOf.length() + 33, "Method rejected target/argument: ", valueOf), e);
        } catch (IllegalAccessException e2) {
            String valueOf2 = String.valueOf(event);
            throw new Error(f0.i(valueOf2.length() + 28, "Method became inaccessible: ", valueOf2), e2);
        } catch (InvocationTargetException e3) {
            // An Error thrown by the listener is rethrown unwrapped; any other exception stays
            // wrapped in InvocationTargetException for the caller.
            if (e3.getCause() instanceof Error) {
                throw ((Error) e3.getCause());
            }
            throw e3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Subscriber)) {
            return false;
        }
        Subscriber that = (Subscriber) obj;
        return this.target == that.target && this.method.equals(that.method);
    }

    @Override
    public final int hashCode() {
        // Uses identityHashCode to match the == test on the target in equals; for example, method
        // hash 1 and identity hash 100 give (1 + 31) * 31 + 100 = 1092.
        return ((this.method.hashCode() + 31) * 31) + System.identityHashCode(this.target);
    }
}
