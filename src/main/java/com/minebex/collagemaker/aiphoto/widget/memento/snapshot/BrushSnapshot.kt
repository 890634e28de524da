/*
 * Snapshot that narrows its state type to BrushState for typed access.
 */
package com.minebex.collagemaker.aiphoto.widget.memento.snapshot

import com.minebex.collagemaker.aiphoto.widget.memento.state.BrushState

class BrushSnapshot(override val state: BrushState) : Snapshot
