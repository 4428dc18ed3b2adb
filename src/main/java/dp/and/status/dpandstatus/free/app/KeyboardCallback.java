/*
 * Called by CustomKeyboard: showKeyboard from show, only when a view is passed, and hideKeyboard
 * from every hide.
 */
package dp.and.status.dpandstatus.free.app;

import android.inputmethodservice.KeyboardView;
import android.view.View;

public interface KeyboardCallback {
    void showKeyboard(View v, KeyboardView keyboardView);
    void hideKeyboard(KeyboardView keyboardView);
}
