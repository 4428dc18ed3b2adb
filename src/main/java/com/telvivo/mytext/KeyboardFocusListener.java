/*
 * Hides the system soft keyboard for the text input's window on every focus change, gained or
 * lost.
 */
package com.telvivo.mytext;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardFocusListener implements View.OnFocusChangeListener {

    final FontPickerPanel editor;

    KeyboardFocusListener(FontPickerPanel editor) {
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Needs editor.activity to be set; a null activity throws here.
        InputMethodManager manager = (InputMethodManager) editor.activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
    }

}
