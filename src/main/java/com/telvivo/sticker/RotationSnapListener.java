/*
 * Snaps a sticker's rotation to 0, ±90 or 180 degrees while a rotation gesture runs. Each event
 * takes the detector's angle and the angle stored in view.rotation, and reads the matrix's current
 * angle. It then projects x = saved - rotation + angle. If x lies within 4 degrees of a quarter
 * turn, the angle is rewritten so that the rotation lands exactly on that turn. The matrix is
 * rotated about the sticker's mapped center, and view.snapped records whether a snap took place.
 */
package com.telvivo.sticker;

/**
 * Listens for rotation events to perform snaps to multiples of 90 degrees.
 */
class RotationSnapListener implements OnRotationListener {
    final StickerView view;

    /**
     * Instantiate a RotationSnapListener with the provided view.
     *
     * @param view view to perform the snapping on
     */
    RotationSnapListener(StickerView view) {
        this.view = view;
    }

    /**
     * Performs the rotation snap if necessary.
     */
    @Override
    public void onRotation(RotationDetector detector) {
        float degreesChange = detector.getAngle();
        float savedMatrixDegrees = view.getRotation(view.data.matrix);

        if ((savedMatrixDegrees == 0 || savedMatrixDegrees == 90
                || savedMatrixDegrees == 180 || savedMatrixDegrees == -180
                || savedMatrixDegrees == -90)
                && Math.abs(view.rotation - degreesChange) < 4) {
            // Already aligned and still within the snap range: keep the current rotation
            view.snapped = true;

        } else {
            // Example: saved 88, rotation 0, angle 3 gives x = 91. That is within 4 of 90, so the
            // angle becomes 0 + 90 - 88 = 2 and the matrix is post-rotated by -2.
            if (Math.abs(savedMatrixDegrees - view.rotation
                    + degreesChange) < 4) {
                degreesChange = view.rotation - savedMatrixDegrees;
                view.snapped = true;

            } else if (Math.abs(90 - (savedMatrixDegrees - view.rotation
                    + degreesChange)) < 4) {
                degreesChange = view.rotation + 90 - savedMatrixDegrees;
                view.snapped = true;

            } else if (Math.abs(180 - (savedMatrixDegrees - view.rotation
                    + degreesChange)) < 4) {
                degreesChange = view.rotation + 180 - savedMatrixDegrees;
                view.snapped = true;

            } else if (Math.abs(-180 - (savedMatrixDegrees - view.rotation
                    + degreesChange)) < 4) {
                degreesChange = view.rotation - 180 - savedMatrixDegrees;
                view.snapped = true;

            } else if (Math.abs(-90 - (savedMatrixDegrees - view.rotation
                    + degreesChange)) < 4) {
                degreesChange = view.rotation - 90 - savedMatrixDegrees;
                view.snapped = true;

            } else {
                view.snapped = false;
            }
            // The pivot is the center of the bounds, mapped through the matrix into view
            // coordinates, so the sticker turns in place.
            view.points[0] = view.bounds.centerX();
            view.points[1] = view.bounds.centerY();
            view.data.matrix.mapPoints(view.points, view.points);
            view.data.matrix.postRotate(view.rotation - degreesChange, view.points[0],
                    view.points[1]);
            // Stores the angle just applied so the next event rotates only by the increment. In
            // the sticky branch above this is skipped, so the user must turn 4 degrees past the
            // stored angle to break free.
            view.rotation = degreesChange;

            view.invalidate();
        }
    }
}
