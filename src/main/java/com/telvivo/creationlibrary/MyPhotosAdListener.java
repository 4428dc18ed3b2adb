/*
 * Forwards the closing of an ad to MyPhotos.handleAdClosed, so the activity decides what follows.
 */
package com.telvivo.creationlibrary;

import com.google.android.gms.ads.AdListener;

class MyPhotosAdListener extends AdListener {
    final MyPhotos activity;

    MyPhotosAdListener(MyPhotos activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.handleAdClosed();
    }
}
