/*
 * Stores each picked color on the activity and shows it as a solid bitmap in the color overlay.
 */
package com.telvivo.mytext;

import android.graphics.Bitmap;

import com.telvivo.linecolorpicker.OnColorChangedListener;

class ColorPickerListener implements OnColorChangedListener {

    final TextLibTestActivity activity;

    ColorPickerListener(TextLibTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color) {
        activity.backgroundColor = color;

        // Sized from the gallery view, which must already be laid out: createBitmap throws on a
        // zero width or height.
        Bitmap colorBitmap = Bitmap.createBitmap(activity.galleryView.getWidth(),
                activity.galleryView.getHeight(), Bitmap.Config.ARGB_8888);
        colorBitmap.eraseColor(color);
        activity.colorOverlay.setImageBitmap(colorBitmap);
    }

}
