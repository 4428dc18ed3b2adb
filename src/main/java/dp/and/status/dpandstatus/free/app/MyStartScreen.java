package dp.and.status.dpandstatus.free.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.telvivo.sticker.StatusTextHolder;

/**
 * The launcher: Start opens the editor, My Photos the saved pictures, Rate the app's store page and
 * About a dialog about the app, all below a native ad. Back asks before leaving the app.
 */
public class MyStartScreen extends Activity
{
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.start_button).setOnClickListener(new StartClickListener(this));
        findViewById(R.id.photos_button).setOnClickListener(new PhotosClickListener(this));
        findViewById(R.id.first_option_button).setOnClickListener(new FirstOptionClickListener(this));
        findViewById(R.id.second_option_button).setOnClickListener(new SecondOptionClickListener(this));

        // With ads off no native ad is requested at all.
        if (StatusTextHolder.shouldShowAds(this))
        {
            new AdLoader.Builder(this, getString(R.string.native_ad_id))
                    .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                    .withAdListener(new AdFailedListener(this))
                    .build().loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back does not call super, so the screen is left only through this dialog's yes.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_message)
                .setPositiveButton(android.R.string.yes, new ExitDialogListener(this))
                .setNegativeButton(android.R.string.no, new CancelDialogListener(this))
                .show();
    }

    /**
     * The headline is filled in before setNativeAd hands the ad to the view.
     */
    void populateUnifiedNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView)
    {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        adView.setNativeAd(ad);
        ad.getVideoController().setVideoLifecycleCallbacks(new VideoLifecycleHandler(this));
    }

    /**
     * True when the storage permission is granted; otherwise asks for it and returns false.
     */
    boolean checkPermission()
    {
        if (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)
        {
            return true;
        }
        // The answer arrives later in onRequestPermissionsResult with request code 1; until then
        // the caller gets false and must not go on.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    /** Rate: the app's page in the store. */
    void openFirstOption()
    {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getPackageName())));
    }

    /** About: a dialog about the app, closed by its button. */
    void openSecondOption()
    {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_about);
        // The listener gets the dialog so its close button can dismiss it.
        dialog.findViewById(R.id.about_close).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.show();
    }
}
