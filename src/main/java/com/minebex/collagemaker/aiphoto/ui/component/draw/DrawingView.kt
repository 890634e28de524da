/*
 * Provides a finger-drawing overlay that records each finished stroke as a copy of its path and
 * paint, then replays all of them over an optional background bitmap on every draw. Touch events
 * pass through touchStart, touchMove and touchUp only while brush drawing mode is on. touchUp
 * freezes the live path into a Point, pushes it to mPoints, and pushes it again to lstPoints as a
 * one-item group. Undo moves the last group from lstPoints to mRedoPaths and redo moves it back,
 * while starting a new stroke empties mRedoPaths. Each change to these stacks reports undo and
 * redo availability to the registered UndoRedoStateListener.
 */
package com.minebex.collagemaker.aiphoto.ui.component.draw

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.core.view.drawToBitmap
import java.util.ArrayList
import java.util.Stack
import kotlin.math.abs

class DrawingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Shared paint for the live stroke; finished strokes keep their own copy, so later changes to
     * it do not restyle recorded strokes.
     */
    private var mDrawPaint: Paint
    private var mPath: Path

    // View state
    private var mBrushDrawMode: Boolean = false
    private var mBrushSize: Float = 25f

    // xet size eraser
    private var mBrushEraserSize: Float = 25f
    private var mTouchX: Float = 0f
    private var mTouchY: Float = 0f
    private var mOpacity: Int = 255
    private var mementoBitmap: Bitmap? = null

    private var drawMode = DRAW_GENERAL
    private var undoRedoCallback: UndoRedoStateListener? = null

    /**
     * mPoints holds every visible stroke in draw order; lstPoints groups them into undo steps;
     * mRedoPaths keeps undone groups until a new stroke begins.
     */
    private val mPoints: Stack<Point> = Stack()
    private val lstPoints: Stack<List<Point>> = Stack()
    private val mRedoPaths: Stack<List<Point>> = Stack()

    private var mDrawCanvas: Canvas? = null
    private val xferNormal = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
    private val xferEraser = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    private var mLastTouchX: Float = 0f
    private var mLastTouchY: Float = 0f

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        mDrawPaint = Paint()
        mDrawPaint.isAntiAlias = true
        mDrawPaint.isDither = true
        mDrawPaint.color = Color.parseColor(DEFAULT_COLOR_HEX)
        mDrawPaint.style = Paint.Style.STROKE
        mDrawPaint.strokeJoin = Paint.Join.ROUND
        mDrawPaint.strokeCap = Paint.Cap.ROUND
        mDrawPaint.strokeWidth = mBrushSize
        mDrawPaint.alpha = mOpacity
        mDrawPaint.xfermode = xferNormal
        mPath = Path()

        // Starts hidden; setBrushDrawingMode(true) makes it visible.
        visibility = GONE
    }

    /**
     * Discards the live path and rebuilds the paint for the current drawMode: DRAW_GENERAL uses
     * mBrushSize with SRC_OVER, and any other mode uses mBrushEraserSize with CLEAR, so strokes
     * wipe the pixels they cover.
     */
    private fun refreshBrushDrawing() {
        mPath = Path()
        mDrawPaint.isAntiAlias = true
        mDrawPaint.isDither = true
        mDrawPaint.style = Paint.Style.STROKE
        mDrawPaint.strokeJoin = Paint.Join.ROUND
        mDrawPaint.strokeCap = Paint.Cap.ROUND
        mDrawPaint.alpha = mOpacity
        if (drawMode == DRAW_GENERAL) {
            mDrawPaint.strokeWidth = mBrushSize
            mDrawPaint.xfermode = xferNormal
        } else {
            mDrawPaint.strokeWidth = mBrushEraserSize
            mDrawPaint.xfermode = xferEraser
        }
    }

    /**
     * Extends the path only when the finger moved at least TOUCH_TOLERANCE pixels on either axis,
     * with the last point as control and the midpoint as end. For example, from (10,10) to (16,11)
     * dx is 6, so the path curves to (13,10.5). Smaller moves leave mTouchX/mTouchY unchanged, so
     * they add up until the tolerance is reached.
     */
    private fun touchMove(x: Int, y: Int) {
        val dx = abs(x.toFloat() - mTouchX)
        val dy = abs(y.toFloat() - mTouchY)

        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath.quadTo(mTouchX, mTouchY, (x + mTouchX) / 2, (y + mTouchY) / 2)
            mTouchX = x.toFloat()
            mTouchY = y.toFloat()
        }
    }

    /**
     * Clearing mRedoPaths here means drawing after an undo throws away the redo history.
     */
    private fun touchStart(x: Float, y: Float) {
        mRedoPaths.clear()
        mPath.reset()
        mPath.moveTo(x, y)
        mTouchX = x
        mTouchY = y
    }

    /**
     * Snapshots the live path and paint into a Point, records it as its own undo group, then gives
     * mPath a fresh Path for the next stroke.
     */
    private fun touchUp() {
        val listPoint: MutableList<Point> = ArrayList()
        val point = Point(LinePath(mPath, mDrawPaint))
        mPoints.push(point)
        listPoint.add(point)
        lstPoints.push(listPoint)
        mPath = Path()
        mLastTouchX = 0f
        mLastTouchY = 0f
        undoRedoCallback?.updateUndoState(
            isUndoAvailable = mPoints.isNotEmpty(),
            isRedoAvailable = mRedoPaths.isNotEmpty()
        )
    }

    /**
     * Switches to erasing without a full paint rebuild, so color and opacity stay as they were.
     */
    fun brushEraser() {
        drawMode = DRAW_ERASER
        mDrawPaint.strokeWidth = mBrushEraserSize
        mDrawPaint.xfermode = xferEraser
    }

    /**
     * Drops every stroke and all redo history; the background bitmap from setMementoBitmap is
     * kept.
     */
    fun clearAll() {
        mRedoPaths.clear()
        mPoints.clear()
        lstPoints.clear()
        mDrawCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        invalidate()
        undoRedoCallback?.updateUndoState(
            isUndoAvailable = mPoints.isNotEmpty(),
            isRedoAvailable = mRedoPaths.isNotEmpty()
        )
    }

    fun getBrushColor(): Int = mDrawPaint.color

    fun getBrushDrawingMode(): Boolean = mBrushDrawMode

    fun getBrushSize(): Float = mBrushSize

    /**
     * Switches to a hardware layer before rendering the view into a bitmap; the layer stays
     * hardware afterwards.
     */
    fun getDrawViewBitmap(): Bitmap {
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        return this.drawToBitmap()
    }

    fun getEraserSize(): Float {
        return mBrushEraserSize
    }

    /**
     * Draw order is background bitmap at the origin, then each recorded stroke with its own paint,
     * then the in-progress path with the current paint.
     */
    override fun onDraw(canvas: Canvas) {
        mementoBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }

        for (point in mPoints) {
            canvas.drawPath(point.linePath.getDrawPath(), point.linePath.getDrawPaint())
        }
        canvas.drawPath(mPath, mDrawPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val mDrawBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        mDrawCanvas = Canvas(mDrawBitmap)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches are consumed only in brush drawing mode; returning false otherwise lets them
        // reach other views. Coordinates are truncated to whole pixels.
        if (mBrushDrawMode) {
            val touchX = event.x.toInt()
            val touchY = event.y.toInt()

            when (event.action) {
                MotionEvent.ACTION_DOWN -> touchStart(touchX.toFloat(), touchY.toFloat())
                MotionEvent.ACTION_MOVE -> touchMove(touchX, touchY)
                MotionEvent.ACTION_UP -> touchUp()
            }

            invalidate()
            return true
        }
        return false
    }

    /**
     * Puts the most recently undone group back on both stacks. Returns true only if more redo
     * steps remain, not whether one was applied.
     */
    fun redo(): Boolean {
        if (!mRedoPaths.empty()) {
            val listPoint = mRedoPaths.pop()
            for (po in listPoint) {
                mPoints.push(po)
            }
            lstPoints.push(listPoint)
            invalidate()
        }
        undoRedoCallback?.updateUndoState(
            isUndoAvailable = mPoints.isNotEmpty(),
            isRedoAvailable = mRedoPaths.isNotEmpty()
        )
        return !mRedoPaths.empty()
    }

    /**
     * Ignored unless in DRAW_GENERAL mode, so picking a color while erasing has no effect.
     */
    fun setBrushColor(@ColorInt color: Int) {
        if (drawMode == DRAW_GENERAL) {
            mDrawPaint.color = color
        }
    }

    fun setBrushDrawingMode(brushDrawMode: Boolean) {
        mBrushDrawMode = brushDrawMode
        if (brushDrawMode) {
            visibility = VISIBLE
            refreshBrushDrawing()
        }
    }

    /**
     * Sets the paint color whatever the drawMode is.
     */
    fun setBrushEraserColor(@ColorInt color: Int) {
        mDrawPaint.color = color
    }

    /**
     * Setter brush eraser size
     */
    fun setBrushEraserSize(brushEraserSize: Float) {
        mBrushEraserSize = brushEraserSize
        if (mBrushDrawMode) {
            refreshBrushDrawing()
        }
    }

    fun setBrushSize(size: Float) {
        mBrushSize = size
        if (mBrushDrawMode) {
            refreshBrushDrawing()
        }
    }

    /**
     * Unlike the size setters, this rebuilds the paint even when brush drawing mode is off.
     */
    fun setDrawMode(mode: Int) {
        drawMode = mode
        refreshBrushDrawing()
    }

    /**
     * Installing a new background also wipes all strokes and the undo/redo history.
     */
    fun setMementoBitmap(bm: Bitmap?) {
        mementoBitmap = bm
        clearAll()
        invalidate()
    }

    /**
     * Setting the opacity also turns brush drawing mode on and shows the view.
     */
    fun setOpacity(@IntRange(from = 0, to = 255) opacity: Int) {
        mOpacity = opacity
        setBrushDrawingMode(true)
    }

    fun setUndoRedoListener(listener: UndoRedoStateListener) {
        undoRedoCallback = listener
    }

    /**
     * Removes the last group's strokes from mPoints and moves the group to mRedoPaths. Returns
     * true only if more undo steps remain.
     */
    fun undo(): Boolean {
        if (!lstPoints.empty()) {
            val listPoint = lstPoints.pop()
            mRedoPaths.push(listPoint)
            mPoints.removeAll(listPoint)
            invalidate()
        }
        undoRedoCallback?.updateUndoState(
            isUndoAvailable = mPoints.isNotEmpty(),
            isRedoAvailable = mRedoPaths.isNotEmpty()
        )

        return !lstPoints.empty()
    }

    /**
     * Holds its own copies of a path and paint, so later edits to mPath or mDrawPaint leave a
     * recorded stroke unchanged.
     */
    inner class LinePath(drawPath: Path, drawPaints: Paint) {
        private val drawPaint: Paint = Paint(drawPaints)
        private val drawPath: Path = Path(drawPath)

        fun getDrawPaint(): Paint {
            return drawPaint
        }

        fun getDrawPath(): Path {
            return drawPath
        }
    }

    class Point(val linePath: LinePath)

    companion object {
        const val DRAW_ERASER = 2
        const val DRAW_GENERAL = 1
        const val DRAW_DISABLE = 0
        private const val DEFAULT_COLOR_HEX = "#FFFFFF"
        /**
         * Minimum movement in pixels, on either axis, before touchMove extends the path.
         */
        private const val TOUCH_TOLERANCE = 4
    }
}
