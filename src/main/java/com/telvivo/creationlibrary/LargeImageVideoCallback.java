/*
 * Video lifecycle callback for the large-image screen's ad; its end-of-video handler only defers
 * to the base class.
 */
package com.telvivo.creationlibrary;

import com.google.android.gms.ads.VideoController;

class LargeImageVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final LargeImageActivity activity;

    LargeImageVideoCallback(LargeImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
