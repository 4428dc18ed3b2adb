/*
 * Video lifecycle callback for MyPhotos ads; when a video ends it does nothing beyond the base
 * class.
 */
package com.telvivo.creationlibrary;

import com.google.android.gms.ads.VideoController;

class MyPhotosVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final MyPhotos activity;

    MyPhotosVideoCallback(MyPhotos activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
