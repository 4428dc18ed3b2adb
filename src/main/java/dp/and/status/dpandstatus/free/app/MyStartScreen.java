package dp.and.status.dpandstatus.free.app;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

// SKELETON: to be completed under issue 3.
public class MyStartScreen extends Activity {
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.start_button).setOnClickListener(new StartClickListener(this));
        findViewById(R.id.photos_button).setOnClickListener(new PhotosClickListener(this));
        findViewById(R.id.first_option_button).setOnClickListener(new FirstOptionClickListener(this));
        findViewById(R.id.second_option_button).setOnClickListener(new SecondOptionClickListener(this));
    }

    void populateUnifiedNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
    }

    boolean checkPermission() {
        return true;
    }

    void openFirstOption() {
    }

    void openSecondOption() {
    }
}
