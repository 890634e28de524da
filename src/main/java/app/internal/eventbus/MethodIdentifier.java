/*
 * Identifies a method by its name and parameter types alone, ignoring the declaring class, so a
 * method and an override with the same signature compare equal. hashCode combines the same two
 * fields, which keeps it consistent with equals.
 */
package app.internal.eventbus;

import com.google.common.base.Objects;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MethodIdentifier {

    public final String name;
    public final List<Class<?>> parameterTypes;

    public MethodIdentifier(Method method) {
        this.name = method.getName();
        this.parameterTypes = Arrays.asList(method.getParameterTypes());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MethodIdentifier)) {
            return false;
        }
        MethodIdentifier that = (MethodIdentifier) o;
        return this.name.equals(that.name) && this.parameterTypes.equals(that.parameterTypes);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.name, this.parameterTypes);
    }
}
