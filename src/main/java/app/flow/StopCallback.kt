/*
 * Runs a plain callback as a suspend collector block, leaving the collector untouched and emitting
 * nothing.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class StopCallback constructor(private val callback: () -> Unit) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        callback()
    }
}
