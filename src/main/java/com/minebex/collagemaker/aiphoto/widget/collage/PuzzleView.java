package com.minebex.collagemaker.aiphoto.widget.collage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.minebex.collagemaker.aiphoto.widget.PuzzleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a collage: one photo per area of its PuzzleLayout, with a gap (piece padding) around each
 * area, rounded corners and an optional border. A tap selects a piece (the handling piece), which
 * the editor then replaces, rotates, flips or fades; with swap by click the next tap on another
 * piece swaps the two. Dragging the handling piece moves its photo inside its area, and pinching
 * zooms it.
 */
public class PuzzleView extends View {

    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);

        void onPieceUnSelected();
    }

    /**
     * True while the handling piece is being dragged; set it to false to end the drag.
     */
    public boolean running = false;

    /**
     * True while a tool works on the handling piece: taps then may pick another piece but never
     * leave the collage without one.
     */
    public boolean selectedFilter = false;

    private PuzzleLayout puzzleLayout;
    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private PuzzlePiece handlingPiece;
    private OnPieceSelectedListener onPieceSelectedListener;

    private boolean touchEnable = true;
    private boolean needDrawLine = false;
    private boolean needDrawOuterLine = false;
    private boolean swapByClick = false;
    private boolean borderEnabled = true;
    private int lineSize = 4;
    private int lineColor = Color.WHITE;
    private int selectedLineColor = Color.BLUE;
    private int handleBarColor = Color.YELLOW;
    private int borderColor = Color.WHITE;
    private int animateDuration = 300;
    private float piecePadding = 0f;
    private float pieceRadian = 0f;
    private float widthBorder = 0f;

    private final RectF bounds = new RectF();
    private final Path clipPath = new Path();
    private final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ValueAnimator swapAnimator;
    private float animateProgress = 1f;

    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean moved;
    private PuzzlePiece downPiece;
    private float pinchDistance;
    private float pinchStartScale;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    // ==================== Layout and pieces ====================

    public PuzzleLayout getPuzzleLayout() {
        return puzzleLayout;
    }

    /**
     * Starts over with an empty layout: the pieces are dropped and added again by the caller.
     */
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        handlingPiece = null;
        invalidate();
    }

    /**
     * Puts the bitmap in the next empty area; with every area filled it is ignored.
     */
    public void addPiece(Bitmap bitmap) {
        if (puzzleLayout == null || pieces.size() >= puzzleLayout.getAreaCount()) {
            return;
        }
        pieces.add(new PuzzlePiece(new BitmapDrawable(getResources(), bitmap)));
        placePieces();
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            addPiece(bitmap);
        }
    }

    /**
     * Puts the filtered bitmaps in place of the pieces' photos, in the same order; with fewer
     * bitmaps than pieces they repeat in turn, as the photos do. May be called off the main thread.
     */
    public void filterAll(List<Bitmap> bitmaps) {
        if (bitmaps.isEmpty()) {
            return;
        }
        for (int i = 0; i < pieces.size(); i++) {
            pieces.get(i).setDrawable(new BitmapDrawable(getResources(), bitmaps.get(i % bitmaps.size())));
        }
        postInvalidate();
    }

    // ==================== The handling piece ====================

    public PuzzlePiece getHandlingPiece() {
        return handlingPiece;
    }

    /**
     * Puts a new photo in the handling piece, fitted afresh to its area.
     */
    public void replace(Bitmap bitmap, String path) {
        if (handlingPiece == null) {
            return;
        }
        handlingPiece.setDrawable(new BitmapDrawable(getResources(), bitmap));
        handlingPiece.path = path;
        handlingPiece.rotation = 0f;
        handlingPiece.flipHorizontal = false;
        handlingPiece.flipVertical = false;
        handlingPiece.scale = 1f;
        handlingPiece.offsetX = 0f;
        handlingPiece.offsetY = 0f;
        if (puzzleLayout != null) {
            puzzleLayout.setBitmap(bitmap);
        }
        invalidate();
    }

    /**
     * Shows an edited version of the handling piece's photo, keeping its placement. May be called
     * off the main thread.
     */
    public void replaceBitmap(Bitmap bitmap) {
        PuzzlePiece piece = handlingPiece;
        if (piece == null) {
            return;
        }
        piece.setDrawable(new BitmapDrawable(getResources(), bitmap));
        postInvalidate();
    }

    public void rotate(float degrees) {
        if (handlingPiece == null) {
            return;
        }
        handlingPiece.rotation = (handlingPiece.rotation + degrees) % 360f;
        handlingPiece.clampOffset();
        invalidate();
    }

    public void flipVertically() {
        if (handlingPiece == null) {
            return;
        }
        handlingPiece.flipVertical = !handlingPiece.flipVertical;
        invalidate();
    }

    public void flipHorizontally() {
        if (handlingPiece == null) {
            return;
        }
        handlingPiece.flipHorizontal = !handlingPiece.flipHorizontal;
        invalidate();
    }

    /**
     * The handling piece's opacity, 0 (clear) to 255 (opaque).
     */
    public void setAlpha(int alpha) {
        if (handlingPiece == null) {
            return;
        }
        handlingPiece.alpha = Math.max(0, Math.min(255, alpha));
        invalidate();
    }

    /**
     * Drops the selection and a pending swap without telling the listener.
     */
    public void clearHandlingPieces() {
        handlingPiece = null;
        swapByClick = false;
        invalidate();
    }

    public void setSwapByClick(boolean swapByClick) {
        this.swapByClick = swapByClick;
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.onPieceSelectedListener = listener;
    }

    // ==================== Look ====================

    public boolean isTouchEnable() {
        return touchEnable;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public int getLineSize() {
        return lineSize;
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        invalidate();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    public void setSelectedLineColor(int selectedLineColor) {
        this.selectedLineColor = selectedLineColor;
        invalidate();
    }

    /**
     * The outline colour of the handling piece while it waits for a swap.
     */
    public void setHandleBarColor(int handleBarColor) {
        this.handleBarColor = handleBarColor;
        invalidate();
    }

    /**
     * How long, in ms, swapped pieces take to move to their new areas; 0 moves them at once.
     */
    public void setAnimateDuration(int animateDuration) {
        this.animateDuration = animateDuration;
    }

    /**
     * The gap, in px, kept clear on each side of every area.
     */
    public void setPiecePadding(float piecePadding) {
        this.piecePadding = piecePadding;
        placePieces();
        invalidate();
    }

    /**
     * The corner radius of the pieces, in px.
     */
    public void setPieceRadian(float pieceRadian) {
        this.pieceRadian = pieceRadian;
        invalidate();
    }

    public void setBorderLineColor(int color) {
        this.borderColor = color;
        this.borderEnabled = true;
        invalidate();
    }

    public void disableBorderColor() {
        this.borderEnabled = false;
        invalidate();
    }

    /**
     * The width, in px, of the border drawn on each piece's edge.
     */
    public void setWidthBorder(float widthBorder) {
        this.widthBorder = widthBorder;
        invalidate();
    }

    // ==================== Placing and drawing ====================

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placePieces();
    }

    /**
     * Maps each piece's area onto the view and takes the padding off each side.
     */
    private void placePieces() {
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (puzzleLayout == null) {
            return;
        }
        for (int i = 0; i < pieces.size(); i++) {
            RectF area = puzzleLayout.getArea(i);
            PuzzlePiece piece = pieces.get(i);
            piece.rect.set(
                    bounds.left + area.left * bounds.width() + piecePadding,
                    bounds.top + area.top * bounds.height() + piecePadding,
                    bounds.left + area.right * bounds.width() - piecePadding,
                    bounds.top + area.bottom * bounds.height() - piecePadding);
            piece.clampOffset();
        }
    }

    /**
     * The rect the piece is drawn in now: part way from animateFrom while a swap animates.
     */
    private RectF drawRect(PuzzlePiece piece) {
        if (piece.animateFrom == null || animateProgress >= 1f) {
            return piece.rect;
        }
        RectF from = piece.animateFrom;
        float t = animateProgress;
        return new RectF(
                from.left + (piece.rect.left - from.left) * t,
                from.top + (piece.rect.top - from.top) * t,
                from.right + (piece.rect.right - from.right) * t,
                from.bottom + (piece.rect.bottom - from.bottom) * t);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) {
            return;
        }
        for (PuzzlePiece piece : pieces) {
            RectF rect = drawRect(piece);
            if (rect.width() <= 0f || rect.height() <= 0f) {
                continue;
            }
            canvas.save();
            clipPath.reset();
            clipPath.addRoundRect(rect, pieceRadian, pieceRadian, Path.Direction.CW);
            canvas.clipPath(clipPath);
            piecePaint.setAlpha(piece.alpha);
            canvas.drawBitmap(piece.getBitmap(), piece.matrixFor(rect), piecePaint);
            canvas.restore();
            if (borderEnabled && widthBorder > 0f) {
                borderPaint.setColor(borderColor);
                borderPaint.setStrokeWidth(widthBorder);
                canvas.drawRoundRect(rect, pieceRadian, pieceRadian, borderPaint);
            }
        }
        linePaint.setStrokeWidth(lineSize);
        linePaint.setColor(lineColor);
        if (needDrawOuterLine) {
            canvas.drawRect(bounds, linePaint);
        }
        if (needDrawLine) {
            for (PuzzleLayout.LineInfo line : puzzleLayout.getLines()) {
                canvas.drawLine(
                        bounds.left + line.startX * bounds.width(), bounds.top + line.startY * bounds.height(),
                        bounds.left + line.endX * bounds.width(), bounds.top + line.endY * bounds.height(),
                        linePaint);
            }
        }
        if (handlingPiece != null) {
            linePaint.setColor(swapByClick ? handleBarColor : selectedLineColor);
            RectF rect = drawRect(handlingPiece);
            canvas.drawRoundRect(rect, pieceRadian, pieceRadian, linePaint);
        }
    }

    // ==================== Touch ====================

    private PuzzlePiece pieceAt(float x, float y) {
        for (PuzzlePiece piece : pieces) {
            if (piece.rect.contains(x, y)) {
                return piece;
            }
        }
        return null;
    }

    private static float spacing(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastX = x;
                lastY = y;
                moved = false;
                running = false;
                pinchDistance = 0f;
                downPiece = pieceAt(x, y);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2 && downPiece != null && downPiece == handlingPiece) {
                    pinchDistance = spacing(event);
                    pinchStartScale = handlingPiece.scale;
                    moved = true;
                    running = false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pinchDistance > 0f && event.getPointerCount() >= 2 && handlingPiece != null) {
                    handlingPiece.scale = Math.max(1f, Math.min(4f, pinchStartScale * spacing(event) / pinchDistance));
                    handlingPiece.clampOffset();
                    invalidate();
                } else if (!moved && Math.hypot(x - downX, y - downY) > touchSlop) {
                    // A drag starts only on the handling piece; any other move just isn't a tap.
                    moved = true;
                    running = downPiece != null && downPiece == handlingPiece;
                }
                if (running && pinchDistance == 0f && handlingPiece != null) {
                    handlingPiece.offsetX += x - lastX;
                    handlingPiece.offsetY += y - lastY;
                    handlingPiece.clampOffset();
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    onTap(x, y);
                }
                running = false;
                pinchDistance = 0f;
                return true;
            case MotionEvent.ACTION_CANCEL:
                running = false;
                pinchDistance = 0f;
                return true;
            default:
                return true;
        }
    }

    private void onTap(float x, float y) {
        PuzzlePiece tapped = pieceAt(x, y);
        if (swapByClick && handlingPiece != null && tapped != null && tapped != handlingPiece) {
            swap(handlingPiece, tapped);
            return;
        }
        if (tapped == null || tapped == handlingPiece) {
            // A second tap on the piece, or a tap between pieces, ends the selection.
            if (handlingPiece != null && !selectedFilter) {
                handlingPiece = null;
                swapByClick = false;
                invalidate();
                if (onPieceSelectedListener != null) {
                    onPieceSelectedListener.onPieceUnSelected();
                }
            }
            return;
        }
        select(tapped);
    }

    private void select(PuzzlePiece piece) {
        handlingPiece = piece;
        if (puzzleLayout != null) {
            puzzleLayout.setBitmap(piece.getBitmap());
        }
        invalidate();
        if (onPieceSelectedListener != null) {
            onPieceSelectedListener.onPieceSelected(piece, pieces.indexOf(piece));
        }
    }

    /**
     * The two pieces change areas; the handling one stays selected in its new area, and swap by
     * click ends.
     */
    private void swap(PuzzlePiece handling, PuzzlePiece other) {
        int from = pieces.indexOf(handling);
        int to = pieces.indexOf(other);
        pieces.set(from, other);
        pieces.set(to, handling);
        handling.animateFrom = new RectF(handling.rect);
        other.animateFrom = new RectF(other.rect);
        placePieces();
        swapByClick = false;
        animateSwap(handling, other);
        if (onPieceSelectedListener != null) {
            onPieceSelectedListener.onPieceSelected(handling, to);
        }
    }

    private void animateSwap(PuzzlePiece first, PuzzlePiece second) {
        if (swapAnimator != null) {
            swapAnimator.end();
        }
        if (animateDuration <= 0) {
            first.animateFrom = null;
            second.animateFrom = null;
            animateProgress = 1f;
            invalidate();
            return;
        }
        animateProgress = 0f;
        swapAnimator = ValueAnimator.ofFloat(0f, 1f);
        swapAnimator.setDuration(animateDuration);
        swapAnimator.addUpdateListener(animation -> {
            animateProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        swapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                first.animateFrom = null;
                second.animateFrom = null;
                animateProgress = 1f;
                invalidate();
            }
        });
        swapAnimator.start();
    }
}
