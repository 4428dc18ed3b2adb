/*
 * Handles the text panel's toolbar by view id: the font, keyboard and two color buttons call
 * showPanel with their own button, the alignment button cycles alignments, and OK checks the text
 * and hands textData to the panel's callback.
 */
package com.telvivo.mytext;

import android.annotation.SuppressLint;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import dp.and.status.dpandstatus.free.app.R;

class ToolbarClickListener implements View.OnClickListener {

    final FontPickerPanel editor;

    ToolbarClickListener(FontPickerPanel editor) {
        this.editor = editor;
    }

    @Override
    @SuppressLint({ "ShowToast", "ClickableViewAccessibility" })
    public void onClick(View v) {
        final int ID = v.getId();
        if (ID == R.id.text_lib_font) {
            editor.showPanel(editor.fontButton);
        } else if (ID == R.id.text_lib_keyboard) {
            // Prepares the text input for the panel's own keyboard: the focus listener hides the
            // system keyboard and the touch listener reopens the panel keyboard on each touch.
            editor.textInput.setMovementMethod(new ScrollingMovementMethod());
            editor.textInput.bringToFront();
            editor.textInput.setOnFocusChangeListener(new KeyboardFocusListener(editor));
            editor.textInput.setOnTouchListener(new TextEditTouchListener(editor));
            editor.showPanel(editor.keyboardButton);
            editor.keyboard.show(editor.textInput);
            editor.textInput.setCursorVisible(true);
        } else if (ID == R.id.text_lib_color) {
            editor.showPanel(editor.colorButton);
        } else if (ID == R.id.text_lib_bg_color) {
            editor.showPanel(editor.bgColorButton);
        } else if (ID == R.id.text_lib_align) {
            // alignIndex only grows; modulo 3 cycles 0, 1, 2, so an index of 4 selects 1.
            editor.alignIndex++;
            editor.setAlignment(editor.alignIndex % 3);
        } else if (ID == R.id.text_lib_ok) {
            final String TEXT = editor.textData.text;
            // The placeholder "Preview Text", in any letter case, or empty text is rejected with a
            // centered toast.
            if (0 == TEXT.compareToIgnoreCase("Preview Text") || 0 == TEXT.length()) {
                // The toast needs a context, so a missing activity is taken from the fragment.
                if (null == editor.activity) {
                    editor.activity = editor.getActivity();
                }
                Toast toast = Toast.makeText(editor.activity, editor.getString(R.string.canvas_text_enter_text), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                toast.show();
            } else {
                if (TEXT.length() == 0) {
                    editor.textData.text = "Preview Text";
                } else {
                    editor.textData.text = TEXT;
                }

                // Without a callback the text stays in textData and nothing is placed.
                if (editor.textDataCallback != null) {
                    editor.textDataCallback.onTextData(editor.textData);
                }
            }
        }
    }

}
