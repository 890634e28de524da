/*
 * Serializable holder that keeps an object's string form as captured at construction; a null
 * argument is stored as "null".
 */
package matchers;

import java.io.Serializable;

public final class DescribedValue implements Serializable {
    public final String value;

    public DescribedValue(Object obj) {
        this.value = String.valueOf(obj);
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
