/*
 * Lets the text input handle each touch itself, then shows the panel's own keyboard for it.
 */
package com.telvivo.mytext;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class TextEditTouchListener implements View.OnTouchListener {

    final FontPickerPanel editor;

    TextEditTouchListener(FontPickerPanel editor) {
        this.editor = editor;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        EditText edittext = (EditText) v;
        edittext.onTouchEvent(event);
        try {
            editor.keyboard.show(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // True consumes the event, so the view's own touch handling does not run a second time.
        return true;
    }

}
