/*
 * Defers a Hamcrest assertion until call() runs, so it can be passed wherever a Callable is
 * expected.
 */
package test.support;

import java.util.concurrent.Callable;

import org.hamcrest.Matcher;
import org.junit.Assert;

/**
 * Assert.assertThat wrapped in a {@link Callable}.
 */
public final class AssertThatCallable<T> implements Callable<T> {

    public final String reason;
    public final T actual;
    public final Matcher<? super T> matcher;

    public AssertThatCallable(String reason, T actual, Matcher<? super T> matcher) {
        this.reason = reason;
        this.actual = actual;
        this.matcher = matcher;
    }

    @Override
    public final T call() {
        // Throws AssertionError when the matcher rejects the value, so the return below is reached
        // only on a match.
        Assert.assertThat(reason, actual, matcher);
        return actual;
    }
}
