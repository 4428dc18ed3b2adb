/*
 * Ad listener for MyPhotos whose only override, for a failed load, does nothing.
 */
package com.telvivo.creationlibrary;

import com.google.android.gms.ads.AdListener;

class MyPhotosAdErrorListener extends AdListener {
    final MyPhotos activity;

    MyPhotosAdErrorListener(MyPhotos activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
