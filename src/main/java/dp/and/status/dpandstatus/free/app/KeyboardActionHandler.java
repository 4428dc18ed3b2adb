/*
 * Turns custom keyboard key presses into edits of the focused EditText, or into keyboard actions
 * on the owning CustomKeyboard. onKey first reads the current focus and cursor into the owner's
 * shared fields, then takes exactly one branch: hide, delete one character, clear all text, toggle
 * shift, swap layouts, or insert characters. The layout and shift branches change the owner's
 * KeyboardView and its shifted flag, which later inserts read. Key presses that end in insertion
 * need an EditText to hold focus.
 */
package dp.and.status.dpandstatus.free.app;

import android.annotation.SuppressLint;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

class KeyboardActionHandler  implements KeyboardView.OnKeyboardActionListener
{
    final CustomKeyboard owner;

    KeyboardActionHandler(CustomKeyboard owner)
    {
        this.owner = owner;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {

        // With no focused EditText there is no text to edit: only the keys that hide or switch the
        // keyboard act.
        View focusCurrent = owner.activity.getWindow().getCurrentFocus();
        Editable editable;
        // A selectionStart of -1 marks "no text target"; the final insert branch checks for values
        // of 0 or more, so with no focused EditText an unmatched key inserts nothing.
        if (!(focusCurrent instanceof EditText))
        {
            editable = null;
            owner.selectionStart = -1;
        }
        else
        {
            editable = ((EditText) focusCurrent).getText();
            owner.selectionStart = ((EditText) focusCurrent).getSelectionStart();
        }

        // KEYCODE_CANCEL and code 55011 both hide the keyboard by the same call.
        if (primaryCode == Keyboard.KEYCODE_CANCEL)
        {
            owner.hide();
        }
        else if (primaryCode == Keyboard.KEYCODE_DELETE)
        {
            // Removes the one character before the cursor: with the cursor at 4, the range 3 to 4
            // is deleted; at 0 there is nothing before it, so nothing happens.
            if (editable != null && owner.selectionStart > 0)
            {
                editable.delete(owner.selectionStart - 1, owner.selectionStart);
            }

        } else if(primaryCode == 55006)
        {
            if (editable != null) {
                // Empties the whole text, not just the part around the cursor.
                editable.clear();
            }

        }else if (primaryCode == 55011)
        {
            owner.hide();
        }
        else if (primaryCode == Keyboard.KEYCODE_SHIFT)
        {
            // Toggles the shared shifted flag, pushes it to the view and redraws every key so the
            // key faces show the new state; the flag also decides uppercasing on insert.
            if (owner.shifted) {
                owner.shifted = false;
                owner.keyboardView.setShifted(owner.shifted);
                owner.keyboardView.invalidateAllKeys();
            }
            else {
                owner.shifted = true;
                owner.keyboardView.setShifted(owner.shifted);
                owner.keyboardView.invalidateAllKeys();
            }
        }
        else if (primaryCode == 55008)
        {
            // Each layout switch sets the keyboard, then turns preview off again and sets the same
            // listener again. Codes 55009 and 55010 both go back to the first Devanagari layout.
            owner.keyboardView.setKeyboard(owner.devanagariKeyboard2);
            owner.keyboardView.setPreviewEnabled(false);
            owner.keyboardView.setOnKeyboardActionListener(owner.actionListener);
        }
        else if (primaryCode == 55009)
        {
            owner.keyboardView.setKeyboard(owner.devanagariKeyboard1);
            owner.keyboardView.setPreviewEnabled(false);
            owner.keyboardView.setOnKeyboardActionListener(owner.actionListener);
        }
        else if (primaryCode == 55010)
        {
            owner.keyboardView.setKeyboard(owner.devanagariKeyboard1);
            owner.keyboardView.setPreviewEnabled(false);
            owner.keyboardView.setOnKeyboardActionListener(owner.actionListener);
        }
        else if(primaryCode==55007)
        {
            owner.keyboardView.setKeyboard(owner.englishKeyboard);
            owner.keyboardView.setPreviewEnabled(false);
            // Switching to English always turns shift off and redraws the keys, so English letters
            // start in lowercase.
            owner.shifted = false;
            owner.keyboardView.setShifted(owner.shifted);
            owner.keyboardView.invalidateAllKeys();
            owner.keyboardView.setOnKeyboardActionListener(owner.actionListener);
        }
        else if (owner.selectionStart >= 0)
        {
            if (owner.shifted) {
                // Shift uppercases with the default locale's rules, which is why the DefaultLocale
                // lint warning is suppressed.
                editable.insert(owner.selectionStart, Character.toString((char) primaryCode).toUpperCase());
            }
            else {
                editable.insert(owner.selectionStart, Character.toString((char) primaryCode));
            }

            // Insert the remaining codes of the key until the -1 terminator
            owner.extraIndex = 1;
            // Example: cursor 3 and keyCodes {a, b, c, -1} insert primaryCode at 3, b at 4 and c
            // at 5. Index 0 is never read, because primaryCode took that place, and selectionStart
            // stays fixed, so the offsets come from extraIndex.
            while (keyCodes[owner.extraIndex] != -1)
            {
                if (owner.shifted)
                {
                    editable.insert(owner.selectionStart + owner.extraIndex, Character.toString((char) keyCodes[owner.extraIndex]).toUpperCase());

                }
                else
                {
                    editable.insert(owner.selectionStart + owner.extraIndex, Character.toString((char) keyCodes[owner.extraIndex]));
                }

                owner.extraIndex++;
            }
        }
    }

    /**
     * Press, release, text and swipe events are all ignored; only onKey acts on input.
     */
    @Override
    public void onPress(int primaryCode)
    {
    }

    @Override
    public void onRelease(int primaryCode)
    {
    }

    @Override
    public void onText(CharSequence text)
    {
    }

    @Override
    public void swipeLeft()
    {
    }

    @Override
    public void swipeRight()
    {
    }

    @Override
    public void swipeDown()
    {
    }

    @Override
    public void swipeUp()
    {
    }
}
