/*
 * Adapts several JUnit rules and runners to a single Statement, with the branch selected by kind.
 * 0 routes a thrown exception to ExpectedException, 1 wraps the delegate in ExternalResource
 * before/after, and 2 throws a RuntimeException carrying the delegate as its cause. 3 runs the
 * delegate and then Verifier.verify, 4 evaluates a method block, 5 runs a runner's children, and
 * any other kind evaluates and then clears the interrupt flag.
 */
package test.support;

import java.util.ArrayList;

import org.junit.rules.ExpectedException;
import org.junit.rules.ExternalResource;
import org.junit.rules.Verifier;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.ParentRunner;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.MultipleFailureException;
import org.junit.runners.model.Statement;

public final class RuleStatement
        extends Statement {

    public final int kind;
    public final Object owner;
    public final Object statement;

    /**
     * The delegate's runtime type depends on kind: a Statement for 0, 1, 3 and the default, an
     * Exception for 2, a FrameworkMethod for 4 and a RunNotifier for 5.
     */
    public RuleStatement(Object ruleInstance, Object delegate, int type) {
        super();
        kind = type;
        owner = ruleInstance;
        statement = delegate;
    }

    public RuleStatement(ExpectedException obj, Statement statement) {
        super();
        kind = 0;
        owner = obj;
        this.statement = statement;
    }

    @Override
    public final void evaluate() throws Throwable {
        switch (kind) {
            case 0:
                try {
                    ((Statement)statement).evaluate();
                } catch (Throwable th) {
                    ((ExpectedException)owner).handleException(th);
                    // Returning here skips the missing-exception check, because an exception did
                    // arrive.
                    return;
                }
                // Reached only when the delegate finished without throwing, so an expected
                // exception counts as missing.
                if (((ExpectedException)owner).isAnyExceptionExpected()) {
                    ((ExpectedException)owner).failDueToMissingException();
                }
                return;
            case 1:
                ((ExternalResource)owner).before();
                // Gathers failures from both the test and after(), so a failing after() does not
                // hide a test failure.
                ArrayList<Throwable> errors = new ArrayList<>();
                try {
                    ((Statement)statement).evaluate();
                } catch (Throwable th) {
                    errors.add(th);
                } finally {
                    try {
                        ((ExternalResource)owner).after();
                    } catch (Throwable th) {
                        errors.add(th);
                    }
                }
                // Does nothing on an empty list, rethrows a single error as is, and wraps two
                // errors in a MultipleFailureException.
                MultipleFailureException.assertEmpty(errors);
                return;
            case 2:
                // Evaluating this kind always fails, wrapping the stored exception as the cause.
                throw new RuntimeException("Invalid parameters for Timeout", (Exception)statement);
            case 3:
                ((Statement)statement).evaluate();
                ((Verifier)owner).verify();
                return;
            case 4:
                ((BlockJUnit4ClassRunner)owner).methodBlock((FrameworkMethod)statement).evaluate();
                return;
            case 5:
                ((ParentRunner)owner).runChildren((RunNotifier)statement);
                return;
            default:
                try {
                    ((Statement)statement).evaluate();
                } finally {
                    // Clears the current thread's interrupt status whether or not evaluation
                    // threw, so a leftover interrupt does not carry into later code on this
                    // thread.
                    Thread.interrupted();
                }
                return;
        }
    }
}
