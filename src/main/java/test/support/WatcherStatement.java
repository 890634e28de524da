/*
 * Runs a wrapped Statement between watcher callbacks, in one of two styles chosen by kind. Kind 0
 * drives a TestWatcher with a Description. It collects errors from the test and from every
 * callback, always calls finished, and then reports all the errors together. Other kinds drive a
 * TestWatchman with a FrameworkMethod and rethrow failures directly. Any Throwable escapes through
 * sneakyThrow, because evaluate declares no checked exceptions.
 */
package test.support;

import java.util.ArrayList;

import org.junit.internal.AssumptionViolatedException;
import org.junit.rules.TestWatcher;
import org.junit.rules.TestWatchman;
import org.junit.runner.Description;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.MultipleFailureException;
import org.junit.runners.model.Statement;

public final class WatcherStatement
        extends Statement {

    /**
     * 0 selects the TestWatcher/Description path; any other value selects the
     * TestWatchman/FrameworkMethod path.
     */
    public final int kind;
    public final Object watcher;
    public final Object subject;
    public final Statement next;

    public WatcherStatement(Object testWatcher, Object description, Statement statement, int type) {
        kind = type;
        watcher = testWatcher;
        subject = description;
        next = statement;
        super();
    }

    @Override
    public final void evaluate() {
        try {
            switch (kind) {
                case 0: {
                    ArrayList<Throwable> errors = new ArrayList<>();
                    TestWatcher testWatcher = (TestWatcher) watcher;
                    Description description = (Description) subject;
                    testWatcher.startingQuietly(description, errors);
                    try {
                        next.evaluate();
                        // Reached only when the test returned normally.
                        testWatcher.succeededQuietly(description, errors);
                    } catch (AssumptionViolatedException e) {
                        errors.add(e);
                        testWatcher.skippedQuietly(e, description, errors);
                    } catch (Throwable e) {
                        errors.add(e);
                        testWatcher.failedQuietly(e, description, errors);
                    } finally {
                        // In the finally block, finished runs after whichever outcome callback
                        // fired, even if that callback added errors.
                        testWatcher.finishedQuietly(description, errors);
                    }
                    // Throws here if the test or any callback failed, so failures that the Quietly
                    // callbacks collected are still reported.
                    MultipleFailureException.assertEmpty(errors);
                    return;
                }
                default: {
                    TestWatchman watchman = (TestWatchman) watcher;
                    FrameworkMethod method = (FrameworkMethod) subject;
                    watchman.starting(method);
                    try {
                        next.evaluate();
                        watchman.succeeded(method);
                    } catch (AssumptionViolatedException e) {
                        // Assumption failures skip watchman.failed but still pass through
                        // finished.
                        throw e;
                    } catch (Throwable e) {
                        watchman.failed(e, method);
                        throw e;
                    } finally {
                        watchman.finished(method);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Without this, the Throwable would have to be declared on evaluate, which Statement's
            // override here does not declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast compiles,
        // while the original Throwable is thrown unchanged at runtime.
        throw (T) thrown;
    }
}
