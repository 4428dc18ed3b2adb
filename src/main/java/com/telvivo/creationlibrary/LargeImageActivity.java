/*
 * Displays one saved image from the "iimage" extra, connects Delete and Set as wallpaper to
 * listeners that receive this activity, and can show a toast naming the save folder. A native ad
 * loads only when the intent allows it and StatusTextHolder.shouldShowAds agrees. The interstitial
 * is created only when the intent allows it, and onBackPressed shows it before leaving if it has
 * finished loading. calculateInSampleSize is a standalone helper that picks a power-of-two
 * downscale factor.
 */
package com.telvivo.creationlibrary;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.telvivo.sticker.StatusTextHolder;

import dp.and.status.dpandstatus.free.app.R;

/**
 * Shows one saved picture (the "iimage" path) with Delete and Set as wallpaper. The extras
 * "should_show_ads" and "show_inter_ad" (true when absent) turn its native ad and its interstitial,
 * shown on leaving, off; "folder" names where a newly saved picture went.
 */
public class LargeImageActivity extends Activity {
    /**
     * Set in onCreate before the button listeners are created, and kept on the activity those
     * listeners receive.
     */
    String imagePath;
    UnifiedNativeAd nativeAd;
    /**
     * Stays null when "show_inter_ad" is false, which is why onBackPressed checks it for null.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_image);
        imagePath = getIntent().getStringExtra("iimage");
        ((ImageView) findViewById(R.id.large_image)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        findViewById(R.id.delete_button).setOnClickListener(new DeleteImageClickListener(this));
        findViewById(R.id.wallpaper_button).setOnClickListener(new LargeImageWallpaperClickListener(this));

        // The toast appears only when the caller supplied a "folder" extra.
        String folder = getIntent().getStringExtra("folder");
        if (folder != null) {
            Toast.makeText(this, getString(R.string.saved_in, folder), Toast.LENGTH_SHORT).show();
        }
        // Both conditions must hold: the intent flag, which is true when the extra is absent, and
        // StatusTextHolder.shouldShowAds.
        if (getIntent().getBooleanExtra("should_show_ads", true) && StatusTextHolder.shouldShowAds(this)) {
            // The loaded native ad goes to LargeImageAdLoadedListener, and load events go to a
            // LargeImageAdListener that is separate from the interstitial's listener.
            new AdLoader.Builder(this, getString(R.string.native_ad_id))
                    .forUnifiedNativeAd(new LargeImageAdLoadedListener(this))
                    .withAdListener(new LargeImageAdListener(this))
                    .build().loadAd(new AdRequest.Builder().build());
        }
        if (getIntent().getBooleanExtra("show_inter_ad", true)) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstital_ad_id));
            interstitialAd.setAdListener(new LargeImageAdListener(this));
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onBackPressed() {
        // show is called only when the ad exists and has loaded; otherwise leaving the activity
        // goes ahead with no ad.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // Runs whether or not the interstitial was shown.
        super.onBackPressed();
    }

    /**
     * Copies the headline into the ad view, binds the ad to the view and attaches
     * LargeImageVideoCallback to the ad's video controller.
     */
    void populateUnifiedNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        adView.setNativeAd(ad);
        ad.getVideoController().setVideoLifecycleCallbacks(new LargeImageVideoCallback(this));
    }

    /**
     * The largest power of two that, dividing both sides, keeps them at least the requested size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Starts at 1 and doubles while halving the image still leaves both sides at least the
        // requested size. For a 4000x3000 image and a request of 1000x750, the halves are 2000 and
        // 1500: 1 passes, 2 passes (1000 >= 1000, 750 >= 750) and 4 fails, so the result is 4,
        // giving 1000x750. An image less than twice the request in either side returns 1.
        int inSampleSize = 1;
        int halfHeight = options.outHeight / 2;
        int halfWidth = options.outWidth / 2;
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
