/*
 * Holds a replaceable BrushState; createSnapshot wraps the object held at call time in a new
 * BrushSnapshot that references it rather than copying it.
 */
package com.minebex.collagemaker.aiphoto.widget.memento.editor

import com.minebex.collagemaker.aiphoto.widget.memento.snapshot.BrushSnapshot
import com.minebex.collagemaker.aiphoto.widget.memento.state.BrushState

class BrushEditor(private var state: BrushState) : Editor {

    fun setState(brushState: BrushState) {
        this.state = brushState
    }

    override fun createSnapshot(): BrushSnapshot {
        return BrushSnapshot(state)
    }
}
