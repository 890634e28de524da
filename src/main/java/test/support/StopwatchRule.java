/*
 * Forwards TestWatcher callbacks to a Stopwatch. starting starts the clock. succeeded, failed and
 * skipped first stop it and then report the elapsed nanoseconds with the outcome. finished reports
 * the current reading without stopping, relying on the outcome callback that runs before it.
 */
package test.support;

import org.junit.AssumptionViolatedException;
import org.junit.rules.Stopwatch;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;

public final class StopwatchRule
        extends TestWatcher {

    public final Stopwatch stopwatch;

    public StopwatchRule(Stopwatch stopwatch) {
        super();
        this.stopwatch = stopwatch;
    }

    @Override
    public final void failed(Throwable th, Description description) {
        // Stopping before getNanos fixes the reported duration at the moment the outcome is known.
        stopwatch.stopping();
        stopwatch.failed(stopwatch.getNanos(), th, description);
    }

    @Override
    public final void finished(Description description) {
        // No stopping call here: in TestWatcher's flow finished follows succeeded, failed or
        // skipped, which have already stopped the clock.
        stopwatch.finished(stopwatch.getNanos(), description);
    }

    @Override
    public final void skipped(AssumptionViolatedException ex, Description description) {
        Stopwatch stopwatch = this.stopwatch;
        stopwatch.stopping();
        stopwatch.skipped(stopwatch.getNanos(), ex, description);
    }

    @Override
    public final void starting(Description description) {
        stopwatch.starting();
    }

    @Override
    public final void succeeded(Description description) {
        Stopwatch stopwatch = this.stopwatch;
        stopwatch.stopping();
        stopwatch.succeeded(stopwatch.getNanos(), description);
    }
}
