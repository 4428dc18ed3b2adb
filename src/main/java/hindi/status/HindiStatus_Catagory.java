package hindi.status;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import dp.and.status.dpandstatus.free.app.R;

// SKELETON: to be completed under issue 5.
public class HindiStatus_Catagory extends Activity {
    int[] imageIds = new int[0];
    String categoryName;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_status_catagory);
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
    }

    void showNextAd() {
    }

    void onCategorySelected() {
    }
}
