package com.telvivo.creationlibrary;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import dp.and.status.dpandstatus.free.app.R;

// SKELETON: to be completed under issue 9.
public class LargeImageActivity extends Activity {
    String imagePath;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_image);
        imagePath = getIntent().getStringExtra("iimage");
    }

    void populateUnifiedNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        return 1;
    }
}
