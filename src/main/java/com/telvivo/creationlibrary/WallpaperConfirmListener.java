/*
 * On confirmation, this decodes the activity's image file downsampled for a target two screens
 * wide and one screen tall. It then sets the result as the system wallpaper and toasts the
 * outcome. Decoding runs in two passes on one Options object: first bounds only, then the pixels
 * with the computed sample size.
 */
package com.telvivo.creationlibrary;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.IOException;

class WallpaperConfirmListener implements DialogInterface.OnClickListener {
    final LargeImageWallpaperClickListener wallpaperListener;

    WallpaperConfirmListener(LargeImageWallpaperClickListener wallpaperListener) {
        this.wallpaperListener = wallpaperListener;
    }

    @Override
    @SuppressLint("ShowToast")
    public void onClick(DialogInterface dialog, int which) {
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(wallpaperListener.activity);
        DisplayMetrics metrics = new DisplayMetrics();
        wallpaperListener.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int screen_height = metrics.heightPixels;
        // The target width is twice the screen width, for example 2 * 1080 = 2160 on a
        // 1080-pixel-wide screen.
        int screen_width = 2 * metrics.widthPixels;

        BitmapFactory.Options o = new BitmapFactory.Options();
        // This first pass reads only the image dimensions into o and produces no bitmap.
        o.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(wallpaperListener.activity.imagePath, o);

        // The sample size is derived from the bounds just read and the target size above.
        o.inSampleSize = LargeImageActivity.calculateInSampleSize(o, screen_width, screen_height);

        // Must be reset, otherwise the second decode would again return only bounds.
        o.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(wallpaperListener.activity.imagePath, o);

        // decodeFile returns null when the file is missing or cannot be decoded, which leads to
        // the "No image was chosen." message.
        if (bm != null) {

            try {
                myWallpaperManager.setBitmap(bm);
                Toast.makeText(wallpaperListener.activity,
                        "Wallpaper set Successfully", Toast.LENGTH_SHORT)
                        .show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(wallpaperListener.activity,
                        "Wallpaper could not be set", Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            Toast.makeText(wallpaperListener.activity,
                    "No image was chosen.", Toast.LENGTH_LONG)
                    .show();
        }


    }
}
