/*
 * When a native ad loads, stores it in the activity's nativeAd field and shows it inside the
 * fl_adplaceholder frame, replacing any view already there.
 */
package hindi.status;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import dp.and.status.dpandstatus.free.app.R;

class CategoryNativeAdListener implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final HindiStatus_Catagory activity;

    CategoryNativeAdListener(HindiStatus_Catagory activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("InflateParams")
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroys the previously held ad before the reference is overwritten, so the old ad is
        // released.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with a null parent, so the root's layout params are applied only when addView
        // runs; this is why InflateParams is suppressed.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        activity.populateAdView(unifiedNativeAd, adView);
        // Clearing first keeps at most one ad view in the placeholder when ads load repeatedly.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
