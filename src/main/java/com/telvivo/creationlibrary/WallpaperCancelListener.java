/*
 * Negative-button handler for the wallpaper confirmation dialog; it does nothing, so the dialog
 * simply closes.
 */
package com.telvivo.creationlibrary;

import android.content.DialogInterface;

class WallpaperCancelListener implements DialogInterface.OnClickListener {
    final LargeImageWallpaperClickListener wallpaperListener;

    WallpaperCancelListener(LargeImageWallpaperClickListener wallpaperListener) {
        this.wallpaperListener = wallpaperListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

}
