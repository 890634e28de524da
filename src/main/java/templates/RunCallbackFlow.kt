/*
 * Runs cb once on the collecting coroutine and emits nothing.
 */
package templates

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.runCallback(cb: () -> Unit) = cb()
