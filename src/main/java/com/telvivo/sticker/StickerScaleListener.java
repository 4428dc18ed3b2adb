package com.telvivo.sticker;

import android.view.ScaleGestureDetector;

/**
 * Listener of scale gestures for the view
 */
class StickerScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final StickerView view;

    /**
     * Instantiate a StickerScaleListener
     *
     * @param stickerView view to act on while responding to gestures
     */
    StickerScaleListener(StickerView stickerView) {
        this.view = stickerView;
    }

    /**
     * Scales the view around the center of its bounds
     *
     * @param detector ScaleGestureDetector for ongoing pinch gesture
     * @return true
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        view.scaleFactor = detector.getScaleFactor();
        if (detector.isInProgress()) {
            view.points[0] = view.bounds.centerX();
            view.points[1] = view.bounds.centerY();
            view.data.matrix.mapPoints(view.points, view.points);
            view.scaleFactor = detector.getScaleFactor();
            // Clamps only the per-event factor to MIN_SCALE, not the accumulated scale, so
            // repeated pinches can still shrink below it.
            view.scaleFactor = Math.max(view.MIN_SCALE, view.scaleFactor);
            view.data.matrix.postScale(view.scaleFactor, view.scaleFactor, view.points[0], view.points[1]);
            view.scale = view.getScale();
            view.invalidate();

        } else {
            view.points[0] = view.bounds.centerX();
            view.points[1] = view.bounds.centerY();
            view.data.matrix.mapPoints(view.points, view.points);
            view.scaleFactor = detector.getScaleFactor();
            view.scaleFactor = Math.max(view.MIN_SCALE, view.scaleFactor);
            view.data.matrix.postScale(view.scaleFactor, view.scaleFactor, view.points[0], view.points[1]);
            view.scale = view.getScale();
            view.invalidate();
        }
        return true;
    }
}
