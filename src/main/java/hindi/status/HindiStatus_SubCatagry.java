package hindi.status;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import dp.and.status.dpandstatus.free.app.R;

// SKELETON: to be completed under issue 5.
public class HindiStatus_SubCatagry extends Activity {
    String[] texts = new String[0];
    TextView statusTextView;
    ImageView copyButton, shareButton;
    String statusText;
    Intent resultIntent = new Intent();
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_status_subcatagry);
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
    }
}
