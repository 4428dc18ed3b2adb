package com.telvivo.linecolorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// SKELETON: to be completed under issue 7.
public class LineColorPicker extends View {
    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
    }

    public void setSelectedColor(int color) {
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
    }
}
