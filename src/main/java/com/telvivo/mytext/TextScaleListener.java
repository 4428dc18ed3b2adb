/*
 * Applies pinch-scale gestures to the text matrix of a TextEditorView. It scales around the text's
 * centre as currently drawn, then refreshes the owner's cached scale and redraws.
 */
package com.telvivo.mytext;

import android.view.ScaleGestureDetector;

class TextScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final TextEditorView owner;

    TextScaleListener(TextEditorView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        this.owner.scaleFactor = detector.getScaleFactor();
        if (detector.isInProgress()) {
            // The centre of bounds is mapped through the matrix into view coordinates, so the
            // pivot follows the text after earlier moves, rotations and scales.
            this.owner.mappedPoint[0] = this.owner.bounds.centerX();
            this.owner.mappedPoint[1] = this.owner.bounds.centerY();
            this.owner.textData.matrix.mapPoints(this.owner.mappedPoint, this.owner.mappedPoint);
            this.owner.scaleFactor = detector.getScaleFactor();
            // The detector's factor is relative to the previous event. Flooring it at 0.8 limits
            // each step to a 20% shrink, so 0.7 becomes 0.8, while growth has no limit.
            this.owner.scaleFactor = Math.max(0.8f, this.owner.scaleFactor);
            this.owner.textData.matrix.postScale(this.owner.scaleFactor, this.owner.scaleFactor, this.owner.mappedPoint[0] , this.owner.mappedPoint[1] );
            this.owner.scale = this.owner.getScale();
            this.owner.invalidate();
        } else {
            this.owner.mappedPoint[0] = this.owner.bounds.centerX();
            this.owner.mappedPoint[1] = this.owner.bounds.centerY();
            this.owner.textData.matrix.mapPoints(this.owner.mappedPoint, this.owner.mappedPoint);
            this.owner.scaleFactor = detector.getScaleFactor();
            this.owner.scaleFactor = Math.max(0.8f, this.owner.scaleFactor);
            this.owner.textData.matrix.postScale(this.owner.scaleFactor, this.owner.scaleFactor, this.owner.mappedPoint[0] , this.owner.mappedPoint[1] );
            this.owner.scale = this.owner.getScale();
            this.owner.invalidate();
        }
        return true;
    }
}
