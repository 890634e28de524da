/*
 * Snapshot that narrows its state type to StickerState, matching StickerEditor's output.
 */
package com.minebex.collagemaker.aiphoto.widget.memento.snapshot

import com.minebex.collagemaker.aiphoto.widget.memento.state.StickerState

class StickerSnapshot(override val state: StickerState) : Snapshot
