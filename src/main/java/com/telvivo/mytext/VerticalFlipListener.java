package com.telvivo.mytext;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Flips the source bitmap vertically and replaces it, so each click toggles the flip.
 */
class VerticalFlipListener implements View.OnClickListener {

    final CropActivity activity;

    VerticalFlipListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Matrix m = new Matrix();
        // A scale of (1, -1) mirrors the rows; createBitmap applies it to a new filtered copy.
        m.preScale(1, -1);

        // The field is replaced so later crops and the next flip start from the flipped picture.
        activity.sourceBitmap = Bitmap.createBitmap(activity.sourceBitmap, 0, 0,
                activity.sourceBitmap.getWidth(), activity.sourceBitmap.getHeight(), m, true);
        activity.cropView.setImageBitmap(activity.sourceBitmap);
    }

}
