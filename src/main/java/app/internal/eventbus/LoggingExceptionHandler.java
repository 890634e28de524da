/*
 * Logs any exception thrown by a subscriber method at SEVERE, to a logger named after the bus that
 * was delivering the event. The shared INSTANCE holds no state, so one handler can serve every
 * bus.
 */
package app.internal.eventbus;

import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.SubscriberExceptionContext;
import com.google.common.eventbus.SubscriberExceptionHandler;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoggingExceptionHandler implements SubscriberExceptionHandler {

    public static final LoggingExceptionHandler INSTANCE = new LoggingExceptionHandler();

    @Override
    public void handleException(Throwable exception, SubscriberExceptionContext context) {
        String simpleName = EventBus.class.getName();
        String identifier = context.getEventBus().identifier();
        // The builder is sized to the exact logger name; with identifier "default" the name is the
        // EventBus class name, a dot, then "default".
        int b = identifier.length() + simpleName.length() + 1;
        StringBuilder loggerNameBuilder = new StringBuilder(b);
        loggerNameBuilder.append(simpleName);
        loggerNameBuilder.append(".");
        loggerNameBuilder.append(identifier);
        Logger logger = Logger.getLogger(loggerNameBuilder.toString());
        Level level = Level.SEVERE;
        // The message is built only when SEVERE is enabled, so no reflection or string work
        // happens otherwise.
        if (logger.isLoggable(level)) {
            Method method = context.getSubscriberMethod();
            String name = method.getName();
            // Index 0 is read without a check, because subscriber methods are registered by the
            // type of their first parameter.
            String name2 = method.getParameterTypes()[0].getName();
            String valueOf = String.valueOf(context.getSubscriber());
            String valueOf2 = String.valueOf(context.getEvent());
            // 80 is the combined length of the four fixed text pieces (38 + 1 + 16 + 25), so the
            // final builder is sized exactly, as in "Exception thrown by subscriber method
            // onFoo(com.x.Evt) on subscriber ... when dispatching event: ...".
            int b2 = name.length() + 80;
            int a = valueOf.length() + (name2.length() + b2);
            logger.log(level, new StringBuilder(a + valueOf2.length()).append("Exception thrown by subscriber method ").append(name).append('(').append(name2).append(") on subscriber ").append(valueOf).append(" when dispatching event: ").append(valueOf2).toString(), exception);
        }
    }
}
