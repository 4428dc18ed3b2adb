/*
 * Shows each native ad loaded for MyPhotos. It destroys the activity's previous ad, stores the new
 * one, inflates the ad layout, has the activity fill it in, and swaps it into the placeholder
 * frame.
 */
package com.telvivo.creationlibrary;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import dp.and.status.dpandstatus.free.app.R;

class MyPhotosAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final MyPhotos activity;

    MyPhotosAdLoadedListener(MyPhotos activity) {
        this.activity = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout =
                activity.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent, so the layout's root attributes are ignored and addView below
        // gives it the frame's default parameters.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified_188, null);
        activity.populateUnifiedNativeAdView(unifiedNativeAd, adView);
        // Removing earlier children keeps only the newest ad visible.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
