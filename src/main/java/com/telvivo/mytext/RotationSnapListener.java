/*
 * Applies rotation gestures to the text matrix of a TextEditorView and snaps the text to 0, ±90 or
 * ±180 degrees. The owner's rotation field holds the last gesture angle. Each event turns the
 * matrix by the change since that angle, around the text's on-screen centre. The owner's snapped
 * flag records whether the angle was pulled onto a right angle.
 */
package com.telvivo.mytext;

import com.telvivo.sticker.OnRotationListener;
import com.telvivo.sticker.RotationDetector;

class RotationSnapListener implements OnRotationListener {
    final TextEditorView owner;

    RotationSnapListener(TextEditorView owner) {
        this.owner = owner;
    }

    // Snaps the rotation to a multiple of 90 degrees when it comes within 4 degrees of one.
    @Override
    public void onRotation(RotationDetector rotationDetector) {
        float newRotation = rotationDetector.getAngle();
        float currentRotation = this.owner.matrixAngle(this.owner.textData.matrix);
        // When the text already sits on a right angle and the gesture is within 4 degrees of the
        // stored angle, nothing rotates and rotation is not updated, which holds the snap.
        // Example: at 90 with a stored angle of 13, a gesture of 14 is ignored until it reaches 17
        // or 9.
        if (currentRotation != 0.0f && currentRotation != 90.0f && currentRotation != 180.0f && currentRotation != -180.0f && currentRotation != -90.0f
                || !(Math.abs(this.owner.rotation - newRotation) < 4.0f)) {
            // currentRotation - rotation + newRotation is the projected angle. When it is within 4
            // of a target, newRotation is rewritten so the projected angle lands exactly on that
            // target. Example: current 87, stored 10, gesture 11 projects to 88, so newRotation
            // becomes 13 and the matrix turns by -3.
            if (Math.abs(currentRotation - this.owner.rotation + newRotation) < 4.0f) {
                newRotation = this.owner.rotation - currentRotation;
                this.owner.snapped = true;
            } else if (Math.abs(90.0f - ((currentRotation - this.owner.rotation) + newRotation)) < 4.0f) {
                newRotation = (this.owner.rotation + 90.0f) - currentRotation;
                this.owner.snapped = true;
            } else if (Math.abs(180.0f - ((currentRotation - this.owner.rotation) + newRotation)) < 4.0f) {
                newRotation = (this.owner.rotation + 180.0f) - currentRotation;
                this.owner.snapped = true;
            } else if (Math.abs(-180.0f - ((currentRotation - this.owner.rotation) + newRotation)) < 4.0f) {
                newRotation = (this.owner.rotation - 180.0f) - currentRotation;
                this.owner.snapped = true;
            } else if (Math.abs(-90.0f - ((currentRotation - this.owner.rotation) + newRotation)) < 4.0f) {
                newRotation = (this.owner.rotation - 90.0f) - currentRotation;
                this.owner.snapped = true;
            } else {
                this.owner.snapped = false;
            }
            this.owner.mappedPoint[0] = this.owner.bounds.centerX();
            this.owner.mappedPoint[1] = this.owner.bounds.centerY();
            this.owner.textData.matrix.mapPoints(this.owner.mappedPoint, this.owner.mappedPoint);
            this.owner.textData.matrix.postRotate(this.owner.rotation - newRotation, this.owner.mappedPoint[0], this.owner.mappedPoint[1]);
            this.owner.rotation = newRotation;
            this.owner.invalidate();
        } else {
            this.owner.snapped = true;
        }
    }
}
