/*
 * Callback that receives a newly chosen color as an int.
 */
package com.telvivo.linecolorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
