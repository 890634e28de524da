/*
 * Runs a plain callback as a suspend collector block without using the collector or emitting.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class StartCallback constructor(private val callback: () -> Unit) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        callback()
    }
}
