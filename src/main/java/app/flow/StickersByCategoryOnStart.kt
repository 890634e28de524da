package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * The onStart step of the stickers-of-a-category flow.
 */
class StickersByCategoryOnStart constructor(private val callback: () -> Unit) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        callback()
    }
}
