/*
 * Shows each newly loaded native ad on the start screen. It destroys the ad the screen held
 * before, stores the new one in the screen's shared nativeAd field, and inflates a fresh ad view.
 * It fills that view through the screen's populate method, then puts it into the placeholder frame
 * in place of whatever was there.
 */
package dp.and.status.dpandstatus.free.app;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
    final MyStartScreen screen;

    NativeAdLoadedListener(MyStartScreen screen)
    {
        this.screen = screen;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
    {
        //Inflate a layout and add it to the parent ViewGroup.
        if (screen.nativeAd != null)
        {
            // The previous ad is destroyed before its reference is overwritten, so the screen
            // keeps only the latest ad.
            screen.nativeAd.destroy();
        }

        screen.nativeAd = unifiedNativeAd;

        FrameLayout frameLayout =
                (FrameLayout) screen.findViewById(R.id.fl_adplaceholder);

        // Inflated with no parent, so the view is attached only when it is added to the frame
        // below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) screen.getLayoutInflater()
                .inflate(R.layout.ad_unified_275, null);

        //Populate the ad view with the ad assets.
        screen.populateUnifiedNativeAdView(unifiedNativeAd, adView);

        // Clearing first leaves the placeholder holding exactly one ad view, even after several
        // loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }
}
