/*
 * Decodes an image file to a bitmap whose longer side is at most maxDimension, rotated upright by
 * its EXIF orientation, and can save it as PNG. decodeScaled reads only the bounds first, decodes
 * with an integer sample size from computeSampleSize, then puts any remaining down-scale from
 * computeScaledOptions and the ExifUtils rotation into one matrix applied by a single createBitmap
 * call.
 */
package com.telvivo.mytext;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {

    @SuppressLint("UseValueOf")
    public static Bitmap decodeScaled(String resource, int maxDimension) {
        android.graphics.BitmapFactory.Options boundsOptions = new android.graphics.BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(resource, boundsOptions);

        // sample down

        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inSampleSize = computeSampleSize(boundsOptions.outWidth, boundsOptions.outHeight, maxDimension);
        Bitmap unscaledBitmap = BitmapFactory.decodeFile(resource, options);

        android.graphics.Matrix m = new android.graphics.Matrix();
        // An integer sample size can leave a side above maxDimension, so in that case the longer
        // side is scaled down to exactly maxDimension.
        if (unscaledBitmap.getWidth() > maxDimension || unscaledBitmap.getHeight() > maxDimension) {
            options = computeScaledOptions(unscaledBitmap.getWidth(), unscaledBitmap.getHeight(), maxDimension);
            m.postScale(options.outWidth / (float) unscaledBitmap.getWidth(), options.outHeight
                    / (float) unscaledBitmap.getHeight());
        }

        int api = new Integer(Build.VERSION.SDK).intValue();
        if (api > 4) {
            int rotate = ExifUtils.readExifRotation(resource);
            if (rotate != 0) {
                m.postRotate(rotate);
            }
        }

        return Bitmap.createBitmap(unscaledBitmap, 0, 0, unscaledBitmap.getWidth(),
                unscaledBitmap.getHeight(), m, true);
    }

    /**
     * Only outWidth and outHeight carry results; 1500x1000 with size 1000 gives scale 0.667 and,
     * rounded, 1000x667.
     */
    private static android.graphics.BitmapFactory.Options computeScaledOptions(int width, int height, int size) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        float scale = 0f;
        if (width > height) {
            scale = size / (float) width;
        } else if (height > width) {
            scale = size / (float) height;
        } else {
            scale = size / (float) width;
        }

        options.outWidth = (int) (scale * width + 0.5f);
        options.outHeight = (int) (scale * height + 0.5f);
        return options;
    }

    public static void saveAsPng(String resource, String target, int maxDimension) throws IOException {
        Bitmap bitmap = decodeScaled(resource, maxDimension);
        OutputStream out = new FileOutputStream(target);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /**
     * Returns the largest s with maxDimension * s not above the longer side, at least 1: for
     * 4000x3000 and 1000, s stops at 5 (5000 > 4000) and steps back to 4; an image smaller than
     * maxDimension drops to 0 and is raised to 1.
     */
    private static int computeSampleSize(int width, int height, int maxDimension) {
        int scale = 1;
        int requiredSize = Math.max(width, height);
        while (scale < Integer.MAX_VALUE) {
            if (maxDimension * scale > requiredSize) {
                scale--;
                break;
            }
            scale++;
        }
        if (scale <= 0) {
            scale = 1;
        }
        return scale;
    }

}
