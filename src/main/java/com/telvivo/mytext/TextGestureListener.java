/*
 * Decides which taps reach a TextEditorView and updates the touch flags it shares with that owner.
 * In normal mode, a tap is mapped through the inverse of the text matrix into the text's own
 * coordinates and then hit-tested. In shrunk mode, it is compared directly with selectionBounds in
 * view coordinates. The allowTouch, pressInside and tapSelected flags set here are read and
 * written on the owner, and a double tap that hits the text also calls updateSelection.
 */
package com.telvivo.mytext;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

class TextGestureListener extends GestureDetector.SimpleOnGestureListener {
    final TextEditorView owner;

    TextGestureListener(TextEditorView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // The return value reports whether this press is handled; a press that does not qualify
        // also clears allowTouch.
        if (this.owner.textData.isShrunk() && this.owner.pressInside) {
            return true;
        }
        if (this.owner.textData.isShrunk() && !this.owner.pressInside) {
            this.owner.allowTouch = false;
            return false;
        } else if (this.owner.selectedBefore || this.owner.tapSelected) {
            return true;
        } else {
            this.owner.allowTouch = false;
            return false;
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (this.owner.locked) {
            return false;
        }
        float x = e.getX();
        float y = e.getY();
        boolean selected;
        if (!this.owner.textData.isShrunk()) {
            Log.d("Single Tap", "Tapped at");
            this.owner.mappedPoint[0] = e.getX();
            this.owner.mappedPoint[1] = e.getY();
            // Inverting the matrix into the shared inverseMatrix lets hitTest work in the text's
            // unrotated, unscaled coordinates.
            this.owner.textData.matrix.invert(this.owner.inverseMatrix);
            this.owner.inverseMatrix.mapPoints(this.owner.mappedPoint, this.owner.mappedPoint);
            this.owner.tapSelected = this.owner.hitTest(this.owner.mappedPoint[0], this.owner.mappedPoint[1]);
            if (this.owner.tapSelected) {
                Log.e("CanvasTextView", "onSingleTapUp doubleSavedViewSelected " + this.owner.doubleSaved);
                // A pending doubleSaved flag grants touch even when lockSelection is set, and the
                // flag is then cleared. If doubleSaved is true, allowTouch becomes true; otherwise
                // allowTouch equals !lockSelection.
                selected = this.owner.doubleSaved ? true : !this.owner.lockSelection;
                this.owner.allowTouch = selected;
                this.owner.doubleSaved = false;
            } else {
                this.owner.allowTouch = false;
            }
            if (this.owner.selectedBefore || this.owner.tapSelected) {
                return true;
            }
            return false;
        } else if (x <= this.owner.selectionBounds.left || x >= this.owner.selectionBounds.right || y <= this.owner.selectionBounds.top || y >= this.owner.selectionBounds.bottom) {
            this.owner.allowTouch = false;
            this.owner.pressInside = false;
            return false;
        } else {
            this.owner.pressInside = true;
            this.owner.allowTouch = true;
            return true;
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (this.owner.locked) {
            return false;
        }
        float x = e.getX();
        float y = e.getY();
        if (!this.owner.textData.isShrunk()) {
            this.owner.mappedPoint[0] = e.getX();
            this.owner.mappedPoint[1] = e.getY();
            this.owner.textData.matrix.invert(this.owner.inverseMatrix);
            this.owner.inverseMatrix.mapPoints(this.owner.mappedPoint, this.owner.mappedPoint);
            this.owner.tapSelected = this.owner.hitTest(this.owner.mappedPoint[0], this.owner.mappedPoint[1]);
            if (this.owner.tapSelected) {
                Log.d("viewSelected", "double Tapped at");
                this.owner.allowTouch = true;
                this.owner.updateSelection();
            } else {
                this.owner.allowTouch = false;
            }
            Log.d("Double Tap", "Tapped at");
            // In normal mode, a double tap is always reported as handled, even when it misses the
            // text.
            return true;
        } else if (x <= this.owner.selectionBounds.left || x >= this.owner.selectionBounds.right || y <= this.owner.selectionBounds.top || y >= this.owner.selectionBounds.bottom) {
            this.owner.allowTouch = false;
            this.owner.pressInside = false;
            return false;
        } else {
            this.owner.updateSelection();
            this.owner.pressInside = true;
            this.owner.allowTouch = true;
            return true;
        }
    }
}
