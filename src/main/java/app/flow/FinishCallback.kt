package app.flow

/**
 * Each call runs the lambda again directly, and anything it throws reaches the caller.
 */
class FinishCallback constructor(private val callback: () -> Unit) {
    operator fun invoke() {
        callback()
    }
}
