/*
 * Keeps brush and sticker editor state and stores snapshots of each in one Commander, under a
 * fixed key per editor. Setting a state property pushes it into its editor, and a save call then
 * snapshots that editor under its key. Reading a state property returns the stored snapshot's
 * state, or a new empty state when none is stored, without touching the editor, while the restore
 * calls copy the stored state back into the editor.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import com.minebex.collagemaker.aiphoto.ui.bases.BaseViewModel
import com.minebex.collagemaker.aiphoto.widget.memento.Commander
import com.minebex.collagemaker.aiphoto.widget.memento.editor.BrushEditor
import com.minebex.collagemaker.aiphoto.widget.memento.editor.StickerEditor
import com.minebex.collagemaker.aiphoto.widget.memento.state.BrushState
import com.minebex.collagemaker.aiphoto.widget.memento.state.StickerState

class MementoViewModel : BaseViewModel() {

    private val stickerEditor = StickerEditor(StickerState())
    private val brushEditor = BrushEditor(BrushState())
    private val commander = Commander()

    /**
     * Reads the saved snapshot, falling back to an empty BrushState when none was saved; a write
     * sets the editor's state for the next saveBrushSnapshot.
     */
    var brushState: BrushState
        get() {
            return commander.restoreMemento("BRUSH_ORIGINATOR_ID")?.state as BrushState?
                ?: BrushState()
        }
        set(brushState) {
            brushEditor.setState(brushState)
        }

    /**
     * Same as brushState, but under the sticker key.
     */
    var stickerState: StickerState
        get() {
            return commander.restoreMemento("STICKERS_ORIGINATOR_ID")?.state as StickerState?
                ?: StickerState()
        }
        set(stickerState) {
            stickerEditor.setState(stickerState)
        }

    /**
     * Does nothing when no brush snapshot is stored.
     */
    fun restoreBrush() {
        commander.restoreMemento("BRUSH_ORIGINATOR_ID")?.let {
            brushEditor.setState(it.state as BrushState)
        }
    }

    fun restoreSticker() {
        commander.restoreMemento("STICKERS_ORIGINATOR_ID")?.let {
            stickerEditor.setState(it.state as StickerState)
        }
    }

    fun saveBrushSnapshot() {
        // Snapshots the editor's current state, so brushState must be set first.
        commander.saveMemento("BRUSH_ORIGINATOR_ID", brushEditor.createSnapshot())
    }

    fun saveStickerSnapshot() {
        commander.saveMemento("STICKERS_ORIGINATOR_ID", stickerEditor.createSnapshot())
    }

}
