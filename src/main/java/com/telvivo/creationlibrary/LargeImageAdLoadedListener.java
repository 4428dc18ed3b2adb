/*
 * When a native ad loads for the large-image screen, this replaces the screen's previous ad. It
 * inflates an ad view, lets the activity fill it in, and shows it as the only child of the ad
 * placeholder.
 */
package com.telvivo.creationlibrary;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import dp.and.status.dpandstatus.free.app.R;

class LargeImageAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final LargeImageActivity activity;

    LargeImageAdLoadedListener(LargeImageActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The old ad is destroyed before its reference is overwritten, so the activity keeps only
        // the latest loaded ad.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout =
                activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified_275, null);
        activity.populateUnifiedNativeAdView(unifiedNativeAd, adView);
        // Clearing first keeps a single ad view in the placeholder when several ads load in turn.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
