/*
 * Holds the drawing screen's state as StateFlows: drawing mode, brush and eraser sizes, undo and
 * redo availability, and the color list. Each value is kept in a private mutable flow that changes
 * only through its setter, and collectors see a read-only view. A StateFlow keeps only the latest
 * value and does not re-emit a value equal to the current one.
 */
package com.minebex.collagemaker.aiphoto.ui.component.draw

import androidx.lifecycle.ViewModel
import com.minebex.collagemaker.aiphoto.app.ResourceData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DrawViewModel: ViewModel() {
    /**
     * The mode starts at 0, and the meaning of each number is decided by callers.
     */
    private val _currentDrawingMode: MutableStateFlow<Int> = MutableStateFlow(0)
    val currentDrawingMode: StateFlow<Int> = _currentDrawingMode.asStateFlow()

    fun chooseDrawMode(drawMode: Int) {
        _currentDrawingMode.value = drawMode
    }

    private val _brushSize: MutableStateFlow<Float> = MutableStateFlow(25f)
    val brushSize: StateFlow<Float> = _brushSize.asStateFlow()

    fun updateBrushSize(size: Float) {
        _brushSize.value = size
    }

    private val _eraserSize: MutableStateFlow<Float> = MutableStateFlow(25f)
    val eraserSize: StateFlow<Float> = _eraserSize.asStateFlow()

    fun updateEraserSize(size: Float) {
        _eraserSize.value = size
    }

    private val _isUndoAvailable = MutableStateFlow(false)
    val isUndoDrawAvailable: StateFlow<Boolean> = _isUndoAvailable.asStateFlow()

    fun updateUndoAvailability(isEnable: Boolean) {
        _isUndoAvailable.value = isEnable
    }

    private val _isRedoAvailable = MutableStateFlow(false)
    val isRedoAvailable: StateFlow<Boolean> = _isRedoAvailable.asStateFlow()

    fun updateRedoAvailability(isEnable: Boolean) {
        _isRedoAvailable.value = isEnable
    }

    /**
     * The color list is read once, when the view model is created, and this class gives it no
     * setter.
     */
    private val _drawColorList = MutableStateFlow(ResourceData.lstColorForBrush())
    val drawColorList: StateFlow<List<ColorBrush>> = _drawColorList.asStateFlow()
}
