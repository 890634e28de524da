package app.flow

/**
 * Forwards straight to the lambda, so anything it throws propagates to the caller.
 */
class StopCallback constructor(private val callback: () -> Unit) {
    operator fun invoke() {
        callback()
    }
}
