/*
 * Hands the crop view's cropped image back through the static CropActivity.croppedResult field,
 * then reports RESULT_OK with an empty intent and finishes.
 */
package com.telvivo.mytext;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class CropConfirmListener implements View.OnClickListener {

    final CropActivity activity;

    CropConfirmListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropActivity.croppedResult = activity.cropView.getCroppedImage();
        Intent myIntent = new Intent();
        // When the activity is embedded in a parent, the result is set on the parent instead.
        if (activity.getParent() == null) {
            activity.setResult(Activity.RESULT_OK, myIntent);
            activity.finish();
        } else {
            activity.getParent().setResult(Activity.RESULT_OK, myIntent);
            activity.finish();
        }
    }

}
