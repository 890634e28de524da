/*
 * Holds an immutable list of stickers, empty by default, compared by value.
 */
package com.minebex.collagemaker.aiphoto.widget.memento.state

import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.Sticker

data class StickerState(val stickers: List<Sticker> = emptyList())
