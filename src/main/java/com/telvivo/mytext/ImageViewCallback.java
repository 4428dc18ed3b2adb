/*
 * Receives image view size changes for the activity and takes no action on them; the activity
 * reference is only stored.
 */
package com.telvivo.mytext;

import android.widget.ImageView;

import com.telvivo.common_library.ImageViewSizeListener;

class ImageViewCallback implements ImageViewSizeListener {

    final TextLibTestActivity activity;

    ImageViewCallback(TextLibTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSizeChanged(ImageView iv, int w, int h) {
    }
}
