package com.telvivo.mytext;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies what is typed in the panel's input into its text data, which OK reads, and shows it in
 * the preview.
 */
class TextInputWatcher implements TextWatcher {

    final FontPickerPanel editor;

    TextInputWatcher(FontPickerPanel editor) {
        this.editor = editor;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs for every change, including setText from the panel, so textData.text always
        // matches the input.
        editor.textData.text = s.toString();
        editor.previewView.setText(editor.textData.text);
    }
}
