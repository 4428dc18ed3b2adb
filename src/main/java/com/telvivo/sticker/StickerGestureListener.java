package com.telvivo.sticker;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Listener for gestures applied to the view
 */
class StickerGestureListener extends GestureDetector.SimpleOnGestureListener {
    final StickerView view;

    /**
     * Instantiate a StickerGestureListener
     *
     * @param stickerView view to act on while responding to gestures
     */
    StickerGestureListener(StickerView stickerView) {
        this.view = stickerView;
    }

    /**
     * Deselects the view unless it is focused or hit
     *
     * @param event MotionEvent of tap
     * @return true if view is focused or hit, otherwise false
     */
    @Override
    public boolean onDown(MotionEvent event) {

        Log.e(StickerView.TAG , "onDown");
        if (view.focused || view.hit) {
            return true;

            // If view not already focused, then don't select
        } else {
            view.viewSelected = false;
            return false;
        }
    }

    /**
     * Updates the selection of the view based on the hit test of the tap.
     *
     * @param event MotionEvent of tap
     * @return true if focused or hit test succeeds, otherwise false
     */
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        Log.e(StickerView.TAG , "onSingleTapUp");
        // While gestures are blocked, taps neither change selection nor consume the event.
        if (!view.gestureBlocked) {
            view.points[0] = event.getX();
            view.points[1] = event.getY();
            // Maps the tap from screen space back into the sticker's own coordinates so hitTest
            // works on unrotated, unscaled bounds.
            view.data.matrix.invert(view.inverseMatrix);
            view.inverseMatrix.mapPoints(view.points, view.points);
            view.hit = view.hitTest(view.points[0], view.points[1]);

            Log.e(StickerView.TAG , "onSingleTapUp viewSelected "+ view.viewSelected);
            if (view.hit) {

                Log.e(StickerView.TAG , "onSingleTapUp doubleSavedViewSelected "  + view.savedSelected);
                // A pending saved selection wins; otherwise a hit toggles off selection when
                // allowToggle is set. The saved flag is cleared after one use.
                if (view.savedSelected) {
                    view.viewSelected = true;

                } else {
                    view.viewSelected = !view.allowToggle;
                }
                view.savedSelected = false;
            } else {
                view.viewSelected = false;
            }

            // Consumes the tap if the view is focused even when the tap missed it.
            if (view.focused || view.hit) {

                return true;
            }
        }
        return false;
    }

    /**
     * Selects the view if the hit test succeeds on double tap, otherwise deselects it.
     *
     * @param event MotionEvent of tap
     * @return true if no tap gesture is currently blocked, otherwise false
     */
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        if (!view.gestureBlocked) {
            view.points[0] = event.getX();
            view.points[1] = event.getY();
            view.data.matrix.invert(view.inverseMatrix);
            view.inverseMatrix.mapPoints(view.points, view.points);
            view.hit = view.hitTest(view.points[0], view.points[1]);
            if (view.hit) {
                view.viewSelected = true;
            } else {
                view.viewSelected = false;
            }
            return true;
        }
        return false;
    }
}
