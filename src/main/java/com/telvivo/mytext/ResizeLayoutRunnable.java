/*
 * Sizes the text container and the color overlay to match the gallery view, then calls the
 * activity's onWindowFocusChanged(true).
 */
package com.telvivo.mytext;

class ResizeLayoutRunnable implements Runnable {

    final TextLibTestActivity activity;

    ResizeLayoutRunnable(TextLibTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Must run after the gallery view is laid out; before that its size reads as 0.
        activity.textContainer.getLayoutParams().height = activity.galleryView.getHeight();
        activity.textContainer.getLayoutParams().width = activity.galleryView.getWidth();
        activity.colorOverlay.getLayoutParams().height = activity.galleryView.getHeight();
        activity.colorOverlay.getLayoutParams().width = activity.galleryView.getWidth();
        activity.onWindowFocusChanged(true);
    }
}
