package hindi.status;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.telvivo.sticker.StatusTextHolder;

import dp.and.status.dpandstatus.free.app.R;

/**
 * The status library's first screen: a grid of category pictures above a native ad. A tapped
 * category opens its statuses in HindiStatus_SubCatagry; while ads are shown, an interstitial
 * follows the choice.
 */
public class HindiStatus_Catagory extends Activity {
    /**
     * The ids' order is the order of the grid's cells.
     */
    int[] imageIds = {R.drawable.cat_love, R.drawable.cat_friendship, R.drawable.cat_life, R.drawable.cat_sad};
    String categoryName;
    UnifiedNativeAd nativeAd;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_status_catagory);
        GridView grid = (GridView) findViewById(R.id.grid_category);
        grid.setAdapter(new CategoryAdapter(this, this, imageIds));
        // Both listeners are made for this grid; the one that calls onCategorySelected, which
        // shows the interstitial, is used only while ads are shown.
        if (StatusTextHolder.shouldShowAds(this)) {
            grid.setOnItemClickListener(new CategoryItemClickListener(this));
            // The interstitial exists only in this branch, so showNextAd may be reached only
            // through the listener set just above; with ads off it stays null.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstital_ad_id));
            interstitialAd.setAdListener(new CategoryAdListener(this));
            // The first load starts now so an ad may be ready by the first tap.
            interstitialAd.loadAd(new AdRequest.Builder().build());
            new AdLoader.Builder(this, getString(R.string.native_ad_id))
                    .forUnifiedNativeAd(new CategoryNativeAdListener(this))
                    .withAdListener(new CategoryAdErrorListener(this)).build()
                    .loadAd(new AdRequest.Builder().build());
        } else {
            grid.setOnItemClickListener(new CategoryGridClickListener(this));
        }
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        adView.setNativeAd(ad);
        ad.getVideoController().setVideoLifecycleCallbacks(new CategoryVideoCallback(this));
    }

    /**
     * Shows the interstitial when one is ready; otherwise (as right after one closed) requests
     * the next.
     */
    void showNextAd() {
        // An ad not yet loaded is not waited for: this choice goes on without one.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    void onCategorySelected() {
        showNextAd();
    }
}
