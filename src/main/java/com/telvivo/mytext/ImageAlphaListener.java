/*
 * Applies seek bar progress as the alpha of the activity's color overlay, 0 clear to 255 opaque;
 * touch start and stop are ignored.
 */
package com.telvivo.mytext;

import android.annotation.SuppressLint;
import android.os.Build;
import android.widget.SeekBar;

class ImageAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final TextLibTestActivity activity;

    ImageAlphaListener(TextLibTestActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity.colorOverlay != null) {
            // Releases up to Jelly Bean use the older setAlpha(int); later ones use setImageAlpha
            // with the same 0 to 255 value.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                activity.colorOverlay.setAlpha(progress);
            } else {
                activity.colorOverlay.setImageAlpha(progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
