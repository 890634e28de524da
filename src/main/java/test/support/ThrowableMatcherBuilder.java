package test.support;

import java.util.ArrayList;

import org.hamcrest.CoreMatchers;
import org.hamcrest.Matcher;
import org.junit.matchers.JUnitMatchers;

/**
 * Collects {@link Matcher}s for a {@link Throwable}; the built matcher
 * requires all of them to match.
 */
public final class ThrowableMatcherBuilder {

    public final ArrayList matchers = new ArrayList();

    public final Matcher buildMatcher() {
        ArrayList value = this.matchers;
        // A single matcher is used as is. Otherwise allOf gets a copy, so later additions leave an
        // already built matcher unchanged.
        return JUnitMatchers.isThrowable(value.size() == 1 ? (Matcher) value.get(0) : CoreMatchers.allOf(new ArrayList(value)));
    }
}
