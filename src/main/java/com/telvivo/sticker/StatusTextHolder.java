package com.telvivo.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State shared between the screens: the editor's background picture, the captured picture to save,
 * the status text picked in the library, and two settings (the crop file name and the exit page's
 * base address).
 */
public class StatusTextHolder {
    public static Bitmap backgroundBitmap;
    public static Bitmap savedBitmap;
    public static String statusText;
    public static String textMode;

    /** Setting: the file, under external storage, that a picked picture is saved to for cropping. */
    public static String cropImageName = "dp_status_crop.png";
    /** Setting: the exit page's base address; the page name is the package name plus ".html". */
    public static String exitAdsUrl = "file:///android_asset/exit/";

    /**
     * Copies the picture with inset pixels cut from every edge, so the copy outlives the source
     * (a drawing cache is dropped once it is disabled).
     */
    public static Bitmap copyBitmap(Bitmap source, int inset) {
        // inset must be below half of each side or createBitmap throws; 100 by 80 with inset 2
        // gives 96 by 76. The copy is immutable ARGB_8888.
        return Bitmap.createBitmap(source, inset, inset, source.getWidth() - 2 * inset,
                source.getHeight() - 2 * inset).copy(Bitmap.Config.ARGB_8888, false);
    }

    /** Ads are only requested while the device is online. */
    public static boolean shouldShowAds(Context context) {
        return isOnline(context);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service or no active network the device counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
