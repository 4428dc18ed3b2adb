package com.telvivo.mytext;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telvivo.sticker.StatusTextHolder;

import dp.and.status.dpandstatus.free.app.CustomKeyboard;
import dp.and.status.dpandstatus.free.app.R;

/**
 * The text panel over the editor. It edits one TextData: the text typed on the in-app keyboard,
 * its font, text and background colours with their opacity and its alignment, and hands it to
 * textDataCallback on OK. It works on a copy of the "text_data" argument when there is one (an
 * edited text), else on a new TextData.
 */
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
    /** The sub-panels in the order of the buttons in showPanel. */
    private View[] panels;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        context = activity;
        View view = inflater.inflate(R.layout.fragment_font_picker, container, false);
        previewView = (TextView) view.findViewById(R.id.text_lib_preview);
        textInput = (MyEditText) view.findViewById(R.id.text_lib_input);
        textInput.addTextChangedListener(new TextInputWatcher(this));
        // Edits go to this new object; the argument is only read, through copyFrom, and is left as
        // it was.
        textData = new TextData();
        // getArguments() is null when no arguments were set, so the panel must be given a Bundle
        // even for a new text.
        TextData edited = (TextData) getArguments().getSerializable("text_data");
        if (edited != null) {
            textData.copyFrom(edited);
            // The watcher is already attached, so this setText also writes textData.text and fills
            // the preview.
            textInput.setText(textData.text);
            previewView.setTypeface(textData.paint.getTypeface());
            previewView.setTextColor(textData.paint.getColor());
            previewView.setBackgroundColor(textData.getColor());
            // The alignment code is read back from the paint and applied again so the preview's
            // gravity matches it.
            alignIndex = MyPaint.alignToCode(textData.paint);
            setAlignment(alignIndex);
        }

        ToolbarClickListener toolbarListener = new ToolbarClickListener(this);
        fontButton = view.findViewById(R.id.text_lib_font);
        keyboardButton = view.findViewById(R.id.text_lib_keyboard);
        colorButton = view.findViewById(R.id.text_lib_color);
        bgColorButton = view.findViewById(R.id.text_lib_bg_color);
        fontButton.setOnClickListener(toolbarListener);
        keyboardButton.setOnClickListener(toolbarListener);
        colorButton.setOnClickListener(toolbarListener);
        bgColorButton.setOnClickListener(toolbarListener);
        view.findViewById(R.id.text_lib_align).setOnClickListener(toolbarListener);
        view.findViewById(R.id.text_lib_ok).setOnClickListener(toolbarListener);

        GridView fontGrid = (GridView) view.findViewById(R.id.text_lib_font_grid);
        fontGrid.setAdapter(new FontPreviewAdapter(context, R.layout.row_grid, TextLibManager.fontPaths));
        fontGrid.setOnItemClickListener(new FontItemClickListener(this));
        // Cell 0 of each grid is the default: white text, no background.
        colorGrid = (GridView) view.findViewById(R.id.text_lib_color_grid);
        colorGrid.setAdapter(new ColorGridAdapter(context, Color.WHITE));
        colorGrid.setOnItemClickListener(new TextColorItemClickListener(this));
        backgroundGrid = (GridView) view.findViewById(R.id.text_lib_bg_color_grid);
        backgroundGrid.setAdapter(new ColorGridAdapter(context, TextData.defaultColor));
        backgroundGrid.setOnItemClickListener(new BackgroundItemClickListener(this));

        OpacitySeekBarListener opacityListener = new OpacitySeekBarListener(this);
        SeekBar textOpacity = (SeekBar) view.findViewById(R.id.seekbar_text_color_opacity);
        textOpacity.setOnSeekBarChangeListener(opacityListener);
        // The listener is attached first, so this starting alpha also reaches it when it differs
        // from the bar's current progress.
        textOpacity.setProgress(textData.paint.getAlpha());
        SeekBar backgroundOpacity = (SeekBar) view.findViewById(R.id.seekbar_text_background_color_opacity);
        backgroundOpacity.setOnSeekBarChangeListener(opacityListener);
        backgroundOpacity.setProgress(textData.getAlpha());

        KeyboardView keyboardView = (KeyboardView) view.findViewById(R.id.text_lib_keyboard_view);
        keyboard = new CustomKeyboard(activity, keyboardView, new KeyboardEventListener(this));
        // The order must match the buttons array in showPanel: panel i is shown for button i.
        panels = new View[] {fontGrid, keyboardView, view.findViewById(R.id.text_lib_color_panel),
                view.findViewById(R.id.text_lib_bg_color_panel)};
        RelativeLayout content = (RelativeLayout) view.findViewById(R.id.text_lib_content);
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new KeyboardLayoutListener(this, (RelativeLayout) view, content));
        // The panel opens on the keyboard.
        keyboardButton.performClick();
        return view;
    }

    /**
     * Reads the status text picked in the library, which comes back after the panel is shown, and
     * gives the keys' target, the input, the focus with its caret at the end.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reading so a picked status text is taken once; it replaces
        // anything typed.
        if (TextLibTestActivity.returnedFromStatus) {
            TextLibTestActivity.returnedFromStatus = false;
            textInput.setText(StatusTextHolder.statusText);
        }
        // The caret goes to the end so typing appends to the text.
        textInput.setSelection(textInput.length());
        textInput.requestFocus();
    }

    /** Shows the sub-panel of the pressed toolbar button and hides the others. */
    void showPanel(View button) {
        // A button not in this list hides all four panels.
        View[] buttons = {fontButton, keyboardButton, colorButton, bgColorButton};
        for (int i = 0; i < panels.length; i++) {
            panels[i].setVisibility(buttons[i] == button ? View.VISIBLE : View.GONE);
        }
    }

    /** 0 left, 1 centre, 2 right, on the text's paint and the preview. */
    void setAlignment(int align) {
        textData.paint.setTextAlign(MyPaint.alignFromCode(align));
        // align must be 0, 1 or 2; any other value throws ArrayIndexOutOfBoundsException here.
        previewView.setGravity(new int[] {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT}[align]);
    }

    /**
     * Returns the activity stored in onCreateView; it is null before the view is created.
     */
    public Context getContext() {
        return context;
    }

    public void setCallback(TextDataCallback callback) {
        textDataCallback = callback;
    }
}
