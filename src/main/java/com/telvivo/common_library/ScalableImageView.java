/*
 * Sizes the image from the width its parent offers and notifies one optional listener whenever the
 * view gets a layout size. Each measurement is also written into static fields that every instance
 * shares. If the drawable-based calculation throws, measurement falls back to ImageView's own and
 * scaling is flagged off.
 */
package com.telvivo.common_library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that takes the full available width and a height that keeps the drawable's aspect ratio.
 */
public class ScalableImageView extends ImageView {
    /**
     * Static, so these hold the size from whichever instance measured last, not a per-view value.
     */
    public static int measuredWidth = 0;
    public static int measuredHeight = 0;
    public boolean scalingEnabled = true;

    private ImageViewSizeListener sizeChangedListener = null;

    public ScalableImageView(Context context) {
        super(context);
    }

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            Drawable d = getDrawable();

            if (d == null) {
                // Without a drawable the view takes no space at all.
                setMeasuredDimension(0, 0);
            } else {
                measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
                // Integer arithmetic: width 1080 with a 400x300 drawable gives 1080*300/400 = 810.
                // An intrinsic width of zero throws ArithmeticException, which sends measurement
                // to the fallback below.
                measuredHeight = measuredWidth * d.getIntrinsicHeight()
                        / d.getIntrinsicWidth();
                setMeasuredDimension(measuredWidth, measuredHeight);
            }
        } catch (Exception e) {
            // Once cleared, this flag is not set back to true anywhere here.
            scalingEnabled = false;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Sizes with a zero side, such as those of a view without a drawable, are not reported.
        if (w != 0 && h != 0 && sizeChangedListener != null)
            sizeChangedListener.onSizeChanged(this, w, h);
    }

    public void setOnImageViewSizeChanged(ImageViewSizeListener listener) {
        sizeChangedListener = listener;
        // Reports the current size at once when the view is already laid out, so a listener
        // registered late still receives a size.
        if (getWidth() != 0 && getHeight() != 0)
            sizeChangedListener.onSizeChanged(this, getWidth(), getHeight());
    }
}
