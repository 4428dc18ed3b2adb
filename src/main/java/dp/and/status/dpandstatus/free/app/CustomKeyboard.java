package dp.and.status.dpandstatus.free.app;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Renders an in-app keyboard on a given KeyboardView, switching between two Devanagari layouts and
 * an English one.
 */
public class CustomKeyboard {
    /**
     * A link to the KeyboardView that is used to render this CustomKeyboard.
     */
    KeyboardView keyboardView;
    Keyboard devanagariKeyboard1;
    Keyboard devanagariKeyboard2;
    Keyboard englishKeyboard;
    Activity activity;

    /**
     * Always false; nothing shown here changes it.
     */
    final boolean locked = false;
    boolean shifted = false;
    /**
     * Caret position read on each key press, and the offset of the next extra code of a multi-code
     * key.
     */
    int selectionStart = 0, extraIndex = 0;

    private KeyboardCallback callback;
    /**
     * The key (code) handler.
     */
    KeyboardView.OnKeyboardActionListener actionListener = new KeyboardActionHandler(this);

    /**
     * Create a custom keyboard that renders on the given <var>keyboardView</var> of the <var>host</var> activity,
     * starting with the first Devanagari layout.
     *
     * @param host The hosting activity.
     * @param keyboardView The view that renders the keyboard.
     * @param callback Notified when the keyboard is shown or hidden.
     */
    public CustomKeyboard(Activity host, KeyboardView keyboardView, KeyboardCallback callback)
    {
        activity = host;
        this.callback =callback;
        devanagariKeyboard1 = new Keyboard(activity, R.xml.devanagarikeyboard1);
        devanagariKeyboard2 = new Keyboard(activity, R.xml.devanagarikeyboard2);
        englishKeyboard = new Keyboard(activity, R.xml.englishkeyboard);
        this.keyboardView = keyboardView;
        // Starts on the first Devanagari layout with key previews off.
        this.keyboardView.setKeyboard(devanagariKeyboard1);
        this.keyboardView.setPreviewEnabled(false);
        this.keyboardView.setOnKeyboardActionListener(actionListener);
    }



    /**
     * Hides and disables the view, then notifies the callback.
     */
    public void hide()
    {
        keyboardView.setVisibility(View.GONE);
        keyboardView.setEnabled(false);
        callback.hideKeyboard(keyboardView);
    }

    /**
     * A null view only makes the keyboard visible; otherwise the callback is told and the system
     * soft keyboard is dismissed for that view's window so both don't show at once.
     */
    public void show(View v)
    {
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setEnabled(true);
        if (v != null)
        {
            callback.showKeyboard(v, keyboardView);
            ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
