package app.flow

/**
 * Runs the wrapped lambda synchronously on every call, with no once-only guard.
 */
class StartCallback constructor(private val callback: () -> Unit) {
    operator fun invoke() {
        callback()
    }
}
