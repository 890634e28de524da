package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * The onCompletion step of the repositories' flows: runs the callback whether the flow ended
 * normally, failed or was cancelled.
 */
class OnCompleteHandler constructor(private val callback: () -> Unit) :
    suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        callback()
    }
}
