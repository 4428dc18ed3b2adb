/*
 * Custom view that draws its colours as equal vertical cells across its width. The cell whose
 * colour equals the selected colour fills the full height, while the others are inset by a quarter
 * of the height at top and bottom. A touch maps its x position to a cell, selects that colour and
 * notifies the listener only when the selection actually changes.
 */
package com.telvivo.linecolorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal strip of equal colour cells. The selected colour's cell is drawn at full height,
 * the others inset; touching the strip selects the colour under the finger and reports it.
 */
public class LineColorPicker extends View {
    private final Paint paint = new Paint();
    /**
     * Starts with the shared preset list until setColors replaces it.
     */
    private int[] colors = LineColors.presetColors;
    private int selectedColor;
    private OnColorChangedListener listener;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Triggers a redraw; the selected colour is not changed to fit the new list.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A width of 700 with 7 colours gives cells 100 pixels wide.
        float cell = getWidth() / (float) colors.length;
        float inset = getHeight() / 4f;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            // Matching is by colour value, so if the list holds the same colour twice, both cells
            // are raised.
            float top = colors[i] == selectedColor ? 0 : inset;
            canvas.drawRect(i * cell, top, (i + 1) * cell, getHeight() - top, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales x to a cell index: x = 250 on a 700-wide view with 7 colours gives 2.5, which
        // truncates to 2. The clamp on the next line covers a finger dragged past either edge.
        int index = (int) (event.getX() * colors.length / getWidth());
        int color = colors[Math.max(0, Math.min(colors.length - 1, index))];
        // Move events also pass through here, so dragging changes the selection, but the listener
        // is called only when the colour differs.
        if (color != selectedColor) {
            setSelectedColor(color);
            if (listener != null) {
                listener.onColorChanged(color);
            }
        }
        // Returning true keeps the move and up events coming to this view after the first touch.
        return true;
    }
}
