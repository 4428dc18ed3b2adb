/*
 * Routes opacity seek bars by view id: one sets the alpha of the text paint, the other the alpha
 * of the text background, and each refreshes the text input preview.
 */
package com.telvivo.mytext;

import android.widget.SeekBar;

import dp.and.status.dpandstatus.free.app.R;

class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final FontPickerPanel editor;

    OpacitySeekBarListener(FontPickerPanel editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        if (id == R.id.seekbar_text_color_opacity) {
            // Values outside 0 to 255 are ignored, and seek bars with other ids change nothing.
            if (progress >= 0 && progress <= 255) {
                editor.textData.paint.setAlpha(progress);
                // Re-reads the paint's full color so the preview shows the new alpha.
                editor.textInput.setTextColor(editor.textData.paint.getColor());
            }
        } else if (id == R.id.seekbar_text_background_color_opacity) {
            if (progress >= 0 && progress <= 255) {
                editor.textData.setAlpha(progress);
                editor.textInput.setBackgroundColor(editor.textData.getColor());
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
