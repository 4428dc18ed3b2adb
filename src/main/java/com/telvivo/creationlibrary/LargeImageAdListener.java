/*
 * Ad listener for the large-image screen whose only override, for a failed load, does nothing.
 */
package com.telvivo.creationlibrary;

import com.google.android.gms.ads.AdListener;

class LargeImageAdListener extends AdListener {
    final LargeImageActivity activity;

    LargeImageAdListener(LargeImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
