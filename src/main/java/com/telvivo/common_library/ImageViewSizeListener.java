/*
 * Callback that receives an ImageView together with its new width and height.
 */
package com.telvivo.common_library;

import android.widget.ImageView;

public interface ImageViewSizeListener {
    public void onSizeChanged(ImageView v, int w, int h);
}
