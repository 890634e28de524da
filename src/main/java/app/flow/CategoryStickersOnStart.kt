package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * The onStart step of the sticker-categories flow.
 */
class CategoryStickersOnStart constructor(private val callback: () -> Unit) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        callback()
    }
}
