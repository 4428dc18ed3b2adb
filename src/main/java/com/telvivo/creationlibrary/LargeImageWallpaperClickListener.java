/*
 * On click, this asks the user to confirm before setting the current large image as wallpaper. The
 * yes button hands off to WallpaperConfirmListener and the no button to WallpaperCancelListener.
 * Both receive this listener for access to its activity.
 */
package com.telvivo.creationlibrary;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

class LargeImageWallpaperClickListener implements View.OnClickListener {
    final LargeImageActivity activity;

    LargeImageWallpaperClickListener(LargeImageActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ShowToast")
    public void onClick(View v) {

        // show() returns at once; the wallpaper work runs later, in the dialog's positive-button
        // callback.
        new AlertDialog.Builder(activity)
                .setTitle("Confirmation Message..")
                .setMessage("Want to Set As Wallpaper?")
                .setPositiveButton(android.R.string.yes, new WallpaperConfirmListener(
                        LargeImageWallpaperClickListener.this))
                .setNegativeButton(android.R.string.no, new WallpaperCancelListener(
                        LargeImageWallpaperClickListener.this))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();


    }
}
