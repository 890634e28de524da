/*
 * Runs a plain callback as a suspend collector block, ignoring the collector and emitting nothing.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class FinishCallback constructor(private val callback: () -> Unit) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        callback()
    }
}
