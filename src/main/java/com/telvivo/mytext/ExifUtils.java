/*
 * Turns a file's EXIF orientation tag into a rotation of 0, 90, 180 or 270 degrees, which
 * BitmapUtils applies with postRotate.
 */
package com.telvivo.mytext;

import android.media.ExifInterface;
import android.text.TextUtils;

public class ExifUtils {

    public static int readExifRotation(String path) {
        int rotation = 0;
        // A missing tag, a non-numeric value or an unreadable file all give 0, since any exception
        // is swallowed.
        try {
            ExifInterface exif = new ExifInterface(path);
            String orientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            if (!TextUtils.isEmpty(orientation)) {
                // Only the three pure rotations map to degrees; normal, mirrored and transposed
                // orientations leave 0.
                switch (Integer.parseInt(orientation)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotation = 270;
                        break;
                }
            }
        } catch (Exception e) {
            // Ignore. Can't read exif info - proceed without rotation
        }
        return rotation;
    }
}
