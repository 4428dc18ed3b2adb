/*
 * Implements the keyboard show and hide callbacks for a font picker panel with empty bodies, so
 * neither event has any effect here.
 */
package com.telvivo.mytext;

import android.inputmethodservice.KeyboardView;
import android.view.View;

import dp.and.status.dpandstatus.free.app.KeyboardCallback;

class KeyboardEventListener implements KeyboardCallback {
    final FontPickerPanel editor;

    KeyboardEventListener(FontPickerPanel editor) {
        this.editor = editor;
    }

    @Override
    public void showKeyboard(View view, KeyboardView keyboardView) {

    }

    @Override
    public void hideKeyboard(KeyboardView keyboardView) {

    }
}
