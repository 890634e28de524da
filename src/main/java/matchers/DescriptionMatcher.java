/*
 * Serializable Hamcrest matcher that keeps only another matcher's description text, captured at
 * construction, and replays it in describeTo; it can never match anything, because matches always
 * throws UnsupportedOperationException.
 */
package matchers;

import java.io.Serializable;

import org.hamcrest.BaseMatcher;
import org.hamcrest.Description;
import org.hamcrest.Matcher;
import org.hamcrest.StringDescription;

public final class DescriptionMatcher extends BaseMatcher implements Serializable {
    public final String description;

    public DescriptionMatcher(Matcher matcher) {
        this.description = StringDescription.asString(matcher);
    }

    @Override
    public final void describeTo(Description description2) {
        description2.appendText(this.description);
    }

    @Override
    public final boolean matches(Object obj) {
        throw new UnsupportedOperationException("This Matcher implementation only captures the description");
    }
}
