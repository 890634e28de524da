/*
 * Keeps the puzzle view square: PuzzleView measures first, then the smaller of the measured width
 * and height is used for both sides.
 */
package com.minebex.collagemaker.aiphoto.widget.collage;

import android.content.Context;
import android.util.AttributeSet;

public class SquarePuzzleView extends PuzzleView {
    public SquarePuzzleView(Context context) {
        super(context);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // For example, a measured 1080x900 becomes 900x900, while 600x800 keeps width 600 and
        // becomes 600x600.
        if (width > height) {
            width = height;
        }
        setMeasuredDimension(width, width);
    }
}
