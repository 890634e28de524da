/*
 * Mirrors BrushEditor for stickers: setState swaps the held StickerState, and createSnapshot wraps
 * that same object, uncopied, in a new StickerSnapshot.
 */
package com.minebex.collagemaker.aiphoto.widget.memento.editor

import com.minebex.collagemaker.aiphoto.widget.memento.snapshot.StickerSnapshot
import com.minebex.collagemaker.aiphoto.widget.memento.state.StickerState

class StickerEditor(private var state: StickerState) : Editor {
    fun setState(stickerState: StickerState) {
        this.state = stickerState
    }

    override fun createSnapshot(): StickerSnapshot {
        return StickerSnapshot(state)
    }
}
