package com.telvivo.creationlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.telvivo.sticker.StatusTextHolder;

import dp.and.status.dpandstatus.free.app.R;

import java.io.File;

/**
 * The saved pictures (the JPEGs in the directory folder) in a grid, listed again on every resume so
 * a deleted one is gone. Opening a picture shows the interstitial; its closing loads the next one.
 */
public class MyPhotos extends Activity {
    UnifiedNativeAd nativeAd;
    private InterstitialAd interstitialAd;
    private GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_photos);
        gridView = findViewById(R.id.photo_grid);

        // Created on every visit, unlike the native ad, which also needs
        // StatusTextHolder.shouldShowAds.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstital_ad_id));
        interstitialAd.setAdListener(new MyPhotosAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        if (StatusTextHolder.shouldShowAds(this)) {
            new AdLoader.Builder(this, getString(R.string.native_ad_id))
                    .forUnifiedNativeAd(new MyPhotosAdLoadedListener(this))
                    .withAdListener(new MyPhotosAdErrorListener(this))
                    .build().loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PhotoGridAdapter adapter = new PhotoGridAdapter(this, this);
        // The directory string is appended as it is, so it must begin with a path separator.
        File[] files = new File(Environment.getExternalStorageDirectory() + getString(R.string.directory)).listFiles();
        // listFiles gives null when the directory is absent or unreadable; the grid is then empty.
        if (files != null) {
            for (File file : files) {
                // Case-sensitive: names ending in .JPG or .jpeg are left out. Grid order follows
                // listFiles, which has no set order.
                if (file.getName().endsWith(".jpg")) {
                    adapter.addPath(file.getAbsolutePath());
                }
            }
        }
        gridView.setAdapter(adapter);
    }

    void populateUnifiedNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        adView.setNativeAd(ad);
        ad.getVideoController().setVideoLifecycleCallbacks(new MyPhotosVideoCallback(this));
    }

    /** The interstitial was closed: the next one is loaded. */
    void handleAdClosed() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** A picture was opened: the interstitial shows when one is loaded. */
    void afterPhotoOpened() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
