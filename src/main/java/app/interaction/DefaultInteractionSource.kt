/*
 * Implements a Compose interaction source backed by a shared flow that replays nothing to late
 * subscribers.
 */
package app.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class DefaultInteractionSource : MutableInteractionSource {

    /**
     * With DROP_OLDEST, once the 16 extra slots are full the oldest entry is discarded. Because of
     * this, emit never suspends and tryEmit returns true.
     */
    private val interactionFlow = MutableSharedFlow<Interaction>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override suspend fun emit(interaction: Interaction) {
        interactionFlow.emit(interaction)
    }

    override val interactions: Flow<Interaction> = interactionFlow
    override fun tryEmit(interaction: Interaction): Boolean = interactionFlow.tryEmit(interaction)
}
