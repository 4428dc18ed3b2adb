package com.telvivo.creationlibrary;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import dp.and.status.dpandstatus.free.app.R;

// SKELETON: to be completed under issue 9.
public class MyPhotos extends Activity {
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_photos);
    }

    void populateUnifiedNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
    }

    void handleAdClosed() {
    }

    void afterPhotoOpened() {
    }
}
