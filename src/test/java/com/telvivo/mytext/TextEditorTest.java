/*
 * Robolectric tests that drive the text tool the way a user would. openPanel goes from the start
 * screen into the editor and opens the text panel. press and tap build raw touch events for the
 * panel's keyboard and the text container, and the assertions then read the placed TextEditorView
 * children. The helpers share the controller, editor and texts fields, so openPanel must run
 * before click, press, tap or turn, and a test that recreates the activity has to refresh editor
 * and texts itself.
 */
package com.telvivo.mytext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import dp.and.status.dpandstatus.free.app.MyStartScreen;
import dp.and.status.dpandstatus.free.app.R;

/** Writing text on the picture: the text panel, its keyboard and the placed TextEditorView. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class TextEditorTest {
    /**
     * Set by openPanel; recreate() is called on it to rebuild the activity.
     */
    private ActivityController<TextLibTestActivity> controller;
    /**
     * The editor activity the helpers look views up in; reassigned after recreation because the
     * old instance is destroyed.
     */
    private TextLibTestActivity editor;
    /**
     * The text_view_container that placed texts are added to; touch helpers dispatch to it so it
     * routes events to its children.
     */
    private ViewGroup texts;

    @Test
    public void wordTypedOnTheKeyboardIsPlacedInItsColour() {
        FontPickerPanel panel = openPanel();
        // न, second page ा, first page म, क deleted again
        press(2344, 55008, 2366, 55009, 2350, 2325, -5);
        panel.colorButton.performClick();
        // Picks swatch 20 and reads the same adapter item back, so the expected colour is whatever
        // the grid holds at that position.
        panel.colorGrid.performItemClick(null, 20, 0);
        int colour = (Integer) panel.colorGrid.getItemAtPosition(20);
        click(R.id.text_lib_ok);

        // OK removes the panel once there is text to place.
        assertFalse(panel.isAdded());
        TextEditorView placed = (TextEditorView) texts.getChildAt(0);
        assertEquals("नाम", placed.textData.text);
        Bitmap picture = Bitmap.createBitmap(texts.getWidth(), texts.getHeight(), Bitmap.Config.ARGB_8888);
        texts.draw(new Canvas(picture));
        // Counts pixels that match the chosen colour exactly; anti-aliased edges blend with the
        // background, so only solid glyph pixels count, and more than 100 of them shows the word
        // was drawn in that colour.
        int inColour = 0;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                inColour += picture.getPixel(x, y) == colour ? 1 : 0;
            }
        }
        assertTrue(inColour > 100);
    }

    @Test
    public void okWithoutTextShowsTheToastAndPlacesNothing() {
        FontPickerPanel panel = openPanel();
        // Three OK presses, none of which places text: with an empty field, after keys 2325 and
        // 55006, and after setting "preview TEXT" directly. Each press shows the same toast, so
        // the count reaches 3 while the panel stays added.
        click(R.id.text_lib_ok);
        press(2325, 55006);
        click(R.id.text_lib_ok);
        panel.textInput.setText("preview TEXT");
        click(R.id.text_lib_ok);
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(editor.getString(R.string.canvas_text_enter_text), ShadowToast.getTextOfLatestToast());
        assertEquals(0, texts.getChildCount());
        assertTrue(panel.isAdded());
    }

    @Test
    public void panelOpenOnRecreationStaysAndPlacesItsText() {
        openPanel();
        press(2325);
        click(R.id.text_lib_ok);
        // Places "क", then opens the panel again so it is showing when the state is saved.
        click(R.id.text_lib_test_add_text);
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // A Bundle carrying file descriptors cannot be used as saved instance state, so the saved
        // state must hold plain data only.
        assertFalse(state.hasFileDescriptors());

        editor = controller.recreate().get();
        // Runs the fragment restore posted during recreation before the panel is looked up again.
        shadowOf(Looper.getMainLooper()).idle();
        texts = (ViewGroup) editor.findViewById(R.id.text_view_container);
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("myTextLibFragmentTag"));
        press(2350);
        click(R.id.text_lib_ok);
        // The first text survived recreation as child 0 and the restored panel adds "म" after it.
        assertEquals(2, texts.getChildCount());
        assertEquals("म", ((TextEditorView) texts.getChildAt(1)).textData.text);
    }

    @Test
    public void keysWithNoTextFieldFocusedLeaveTheTextAlone() {
        FontPickerPanel panel = openPanel();
        press(2325);
        // With the field unfocused, key presses (including -5, which deletes in the first test)
        // must not edit the text. After 55006 and 55011 the keyboard view is GONE.
        panel.textInput.clearFocus();
        press(2350, -5, 55006, 55011);
        assertEquals("क", panel.textInput.getText().toString());
        assertEquals(View.GONE, editor.findViewById(R.id.text_lib_keyboard_view).getVisibility());
    }

    @Test
    public void alignButtonCyclesLeftCentreRight() {
        FontPickerPanel panel = openPanel();
        // Each click moves the alignment one step, starting from LEFT: CENTER, then RIGHT, then
        // back to LEFT.
        for (Paint.Align align : new Paint.Align[] {Paint.Align.CENTER, Paint.Align.RIGHT, Paint.Align.LEFT}) {
            click(R.id.text_lib_align);
            assertEquals(align, panel.textData.paint.getTextAlign());
        }
    }

    @Test
    public void textDataComesBackFromAParcel() {
        TextData data = new TextData();
        data.text = "नाम\nदो";
        data.posX = 12;
        data.posY = 34;
        data.applyColor(Color.RED);
        // Sets the colour value and then alpha 90, so getColor on the copy must combine them as
        // argb(90, 0, 0, 255). The paint colour set by applyColor is checked separately against
        // the original's.
        data.setColorValue(Color.BLUE);
        data.setAlpha(90);
        data.setShrunk(true);
        data.paint.setTextAlign(Paint.Align.RIGHT);
        data.matrix.postRotate(30);
        data.loadFont(TextLibManager.fontPaths[2], RuntimeEnvironment.getApplication());
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(data, 0);
        parcel.setDataPosition(0);
        // setDataPosition(0) rewinds the parcel so reading starts at the written object.
        TextData back = parcel.readParcelable(TextData.class.getClassLoader());

        assertEquals(data.text, back.text);
        assertEquals(12, back.posX, 0);
        assertEquals(34, back.posY, 0);
        assertEquals(data.paint.getColor(), back.paint.getColor());
        assertEquals(48, back.paint.getTextSize(), 0);
        assertEquals(Paint.Align.RIGHT, back.paint.getTextAlign());
        assertEquals(Color.argb(90, 0, 0, 255), back.getColor());
        assertTrue(back.isShrunk());
        // Both matrices are copied into plain Matrix objects so equality compares only their
        // values.
        assertEquals(new Matrix(data.matrix), new Matrix(back.matrix));
        assertEquals(data.getFontPath(), back.getFontPath());
        assertEquals(data.uuid, back.uuid);
    }

    @Test
    public void tapSelectsOnTheTextAndTwoFingerTurnsSnapNearRightAngles() {
        openPanel();
        press(2325);
        click(R.id.text_lib_ok);
        TextEditorView text = (TextEditorView) texts.getChildAt(0);
        text.updateBounds();
        // The centre of the selection bounds after updateBounds is a point inside the text; (5, 5)
        // is used as a point outside it.
        float x = text.selectionBounds.centerX(), y = text.selectionBounds.centerY();
        tap(5, 5);
        assertFalse(text.hasSelection());
        tap(x, y);
        assertTrue(text.hasSelection());
        tap(5, 5);
        assertFalse(text.hasSelection());
        tap(x, y);

        // Pairs of (degrees turned, expected matrixAngle). Turns add up and the angle's sign is
        // opposite to the turn. 3 leaves 0 (snapped back); 30 more gives -30 (no snap); 58 more
        // gives -88, which snaps to -90.
        float[] turns = {3, 0, 30, -30, 58, -90};
        for (int i = 0; i < turns.length; i += 2) {
            turn(x, y, turns[i]);
            assertEquals(turns[i + 1], text.matrixAngle(text.textData.matrix), 0.01);
        }
        assertTrue(text.snapped);

        // Shrunk, it is a caption on a bar across the view: a tap anywhere on the bar selects it.
        text.updateBounds();
        // A tap on the fourth corner point, corners[6] and corners[7], leaves the text shrunk.
        tap(text.corners[6], text.corners[7]);
        assertTrue(text.textData.isShrunk());
        tap(5, 5);
        assertFalse(text.hasSelection());
        tap(30, text.selectionBounds.centerY());
        assertTrue(text.hasSelection());
    }

    /** From the start screen's Start to the editor and its text panel. */
    private FontPickerPanel openPanel() {
        // The editor is started from the intent the start screen's Start button sends, so it gets
        // the same extras a user's path would give it.
        MyStartScreen start = Robolectric.buildActivity(MyStartScreen.class).setup().get();
        start.findViewById(R.id.start_button).performClick();
        controller = Robolectric.buildActivity(TextLibTestActivity.class, shadowOf(start).getNextStartedActivity())
                .setup();
        editor = controller.get();
        texts = (ViewGroup) editor.findViewById(R.id.text_view_container);
        click(R.id.text_lib_test_add_text);
        // The panel is a fragment found by its tag; it is null if the add-text button did not add
        // it.
        FontPickerPanel panel = (FontPickerPanel) editor.getSupportFragmentManager()
                .findFragmentByTag("myTextLibFragmentTag");
        assertNotNull(panel);
        return panel;
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        // Runs posted work such as fragment transactions before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the keys with these codes on the panel's keyboard. */
    private void press(int... codes) {
        // The keyboard is read again for each code, so a page-switch key changes the keys that
        // later codes are looked up in. A code with no key on the current page is skipped
        // silently.
        KeyboardView keys = (KeyboardView) editor.findViewById(R.id.text_lib_keyboard_view);
        for (int code : codes) {
            for (Keyboard.Key key : keys.getKeyboard().getKeys()) {
                if (key.codes[0] == code) {
                    // Key coordinates exclude the view's top padding, so it is added to hit the
                    // key's centre.
                    float x = key.x + key.width / 2f, y = keys.getPaddingTop() + key.y + key.height / 2f;
                    touch(keys, MotionEvent.ACTION_DOWN, x, y);
                    touch(keys, MotionEvent.ACTION_UP, x, y);
                    break;
                }
            }
        }
    }

    private void tap(float x, float y) {
        touch(texts, MotionEvent.ACTION_DOWN, x, y);
        touch(texts, MotionEvent.ACTION_UP, x, y);
    }

    /** Two fingers 300 px apart across the centre, turned by degrees in ten steps. */
    private void turn(float x, float y, float degrees) {
        touch(texts, MotionEvent.ACTION_DOWN, x - 150, y);
        // 0x100 puts pointer index 1 into the action's pointer-index bits, so the second finger
        // goes down.
        touch(texts, MotionEvent.ACTION_POINTER_DOWN | 0x100, x - 150, y, x + 150, y);
        for (int i = 1; i <= 10; i++) {
            // Step i turns to degrees * i / 10; for 30 degrees the fingers pass 3, 6, ... 30
            // degrees, each 150 px from the centre on opposite sides.
            double r = Math.toRadians(degrees * i / 10);
            float dx = (float) (150 * Math.cos(r)), dy = (float) (150 * Math.sin(r));
            touch(texts, MotionEvent.ACTION_MOVE, x - dx, y - dy, x + dx, y + dy);
        }
        touch(texts, MotionEvent.ACTION_POINTER_UP | 0x100, x - 150, y, x + 150, y);
        touch(texts, MotionEvent.ACTION_UP, x - 150, y);
    }

    private static void touch(View view, int action, float... xy) {
        // xy holds x, y pairs, one per pointer, with ids 0, 1, ... in that order.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Time, meta state, button state, device, edge flags, source and flags are zero and
        // precision is 1; only the action and pointer positions matter to the views.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
