/*
 * Calls the activity's loadInterstitial each time the ad this listener is attached to is closed.
 */
package com.telvivo.mytext;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {

    final TextLibTestActivity activity;

    AdClosedListener(TextLibTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
