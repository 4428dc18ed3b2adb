package com.telvivo.mytext;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import dp.and.status.dpandstatus.free.app.CustomKeyboard;

// SKELETON: to be completed under issue 4.
public class FontPickerPanel extends Fragment {
    TextData textData;
    TextView previewView;
    MyEditText textInput;
    CustomKeyboard keyboard;
    View fontButton, keyboardButton, colorButton, bgColorButton;
    int alignIndex = 0;
    TextDataCallback textDataCallback;
    Activity activity;
    Context context;
    GridView colorGrid, backgroundGrid;

    void showPanel(View button) {
    }

    void setAlignment(int align) {
    }

    public Context getContext() {
        return context;
    }

    public void setCallback(TextDataCallback callback) {
        textDataCallback = callback;
    }
}
