/*
 * Receives undo and redo availability after each DrawingView stack change.
 */
package com.minebex.collagemaker.aiphoto.ui.component.draw

interface UndoRedoStateListener {

    fun updateUndoState(isUndoAvailable: Boolean, isRedoAvailable: Boolean)
}
