package com.telvivo.mytext;

import android.view.View;

// SKELETON: to be completed under issue 7.
class VerticalFlipListener implements View.OnClickListener {

    final CropActivity activity;

    VerticalFlipListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
