/*
 * Robolectric tests of the sticker gallery fragment and StickerView. They open the gallery from
 * the editor, pick stickers from its drawer and grid, press OK and check what lands in the
 * editor's picture container, including after recreation. Picking copies sticker files into
 * files/stickers off the main thread, so tests poll for the files in real time while advancing the
 * main looper. The static touch helpers build multi-finger events to check rotation snapping, and
 * a parcel round trip checks StickerData.
 */
package com.telvivo.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.telvivo.mytext.TextLibTestActivity;

import dp.and.status.dpandstatus.free.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StickerGalleryTest {

    /**
     * Advances the paused main looper by 16 ms, about one frame, and runs whatever has come due.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /** Draws the screen for a while, so the drawer's slide (run from drawing) settles. */
    static Bitmap frames(View root) {
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Sixty draws, each followed by 16 ms of looper time, cover close to a second, enough for
        // the drawer animation. The returned bitmap is the last frame.
        for (int i = 0; i < 60; i++) {
            root.draw(new Canvas(screen));
            idle();
        }
        return screen;
    }

    static void click(AdapterView<?> list, int position) {
        // getChildAt takes a visible index, which equals the adapter position only while the list
        // is not scrolled; the position is also passed as the item id.
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    static StickerGalleryFragment openGallery(TextLibTestActivity editor) {
        // Returns the gallery fragment by tag, or null if the button did not add it.
        editor.findViewById(R.id.text_lib_add_sticker).performClick();
        idle();
        return (StickerGalleryFragment) editor.getSupportFragmentManager().findFragmentByTag("myStickerFragmentTag");
    }

    @Test
    public void twoPickedStickersAreDrawnOnThePictureAndOutliveRecreation() throws Exception {
        ActivityController<TextLibTestActivity> controller = Robolectric.buildActivity(TextLibTestActivity.class).setup();
        TextLibTestActivity editor = controller.get();
        editor.onWindowFocusChanged(true);
        StickerGalleryFragment gallery = openGallery(editor);
        View root = editor.getWindow().getDecorView();
        frames(root);
        // The gallery opens with its drawer open.
        assertTrue(gallery.drawerLayout.isDrawerOpen(gallery.drawerView));

        click((AdapterView<?>) gallery.drawerView, 2); // Hearts, below the list's header row
        frames(root);
        assertFalse(gallery.drawerLayout.isDrawerOpen(gallery.drawerView));
        click(gallery.gridView, 0);
        click(gallery.gridView, 2);
        File dir = new File(editor.getFilesDir(), "stickers");
        // Waits up to 200 × 20 ms for both copied files. Grid items 0 and 2 become hearts1 and
        // hearts3. Real sleeps are needed because the copy runs off the main thread, and idle lets
        // its callbacks reach the UI.
        for (int i = 0; i < 200 && !(new File(dir, "hearts1.png").exists() && new File(dir, "hearts3.png").exists()); i++) {
            Thread.sleep(20);
            idle();
        }
        Thread.sleep(200); // the second file may still be being written

        editor.findViewById(R.id.sticker_gallery_ok).performClick();
        idle();
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("myStickerFragmentTag"));
        ViewGroup picture = (ViewGroup) editor.findViewById(R.id.text_view_container);
        // One placed StickerView per picked sticker.
        assertEquals(2, picture.getChildCount());
        Bitmap screen = frames(root);
        try (FileOutputStream out = new FileOutputStream("target/sticker-editor.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // hearts1 shows above the overlapping hearts3, whose centre is drawn in full.
        int[] at = new int[2];
        picture.getLocationInWindow(at);
        String[] names = {"hearts1", "hearts3"};
        // Points in each sticker's own pixel space. Mapping them through its matrix and adding the
        // container's window offset gives the screen pixel that must equal the art pixel at that
        // point.
        float[][] spots = {{64, 12}, {64, 64}};
        for (int i = 0; i < 2; i++) {
            StickerView sticker = (StickerView) picture.getChildAt(i);
            Bitmap art = BitmapFactory.decodeStream(editor.getAssets().open("stickers/hearts/" + names[i] + ".png"));
            float[] p = spots[i].clone();
            sticker.data.matrix.mapPoints(p);
            assertEquals(art.getPixel((int) spots[i][0], (int) spots[i][1]), screen.getPixel((int) p[0] + at[0], (int) p[1] + at[1]));
        }

        // After recreation both stickers are rebuilt in the same order, hearts3 last.
        ViewGroup restored = (ViewGroup) controller.recreate().get().findViewById(R.id.text_view_container);
        assertEquals(2, restored.getChildCount());
        assertTrue(((StickerView) restored.getChildAt(1)).data.filePath.endsWith("hearts3.png"));
    }

    @Test
    public void okWithNothingPickedAsksAndOpensTheDrawer() {
        TextLibTestActivity editor = Robolectric.buildActivity(TextLibTestActivity.class).setup().get();
        StickerGalleryFragment gallery = openGallery(editor);
        View root = editor.getWindow().getDecorView();
        // Item 1 also closes the drawer without picking a sticker.
        click((AdapterView<?>) gallery.drawerView, 1);
        frames(root);
        assertFalse(gallery.drawerLayout.isDrawerOpen(gallery.drawerView));

        editor.findViewById(R.id.sticker_gallery_ok).performClick();
        frames(root);
        assertEquals("Please Select Sticker!", ShadowToast.getTextOfLatestToast());
        // OK with nothing picked shows a toast, reopens the drawer and keeps the gallery visible.
        assertTrue(gallery.drawerLayout.isDrawerOpen(gallery.drawerView));
        assertTrue(gallery.isVisible());
        assertEquals(0, ((ViewGroup) editor.findViewById(R.id.text_view_container)).getChildCount());
    }

    @Test
    public void okForAStickerWhoseFileIsGoneClosesTheGalleryAndSaysSo() throws Exception {
        TextLibTestActivity editor = Robolectric.buildActivity(TextLibTestActivity.class).setup().get();
        StickerGalleryFragment gallery = openGallery(editor);
        click((AdapterView<?>) gallery.drawerView, 2);
        frames(editor.getWindow().getDecorView());
        click(gallery.gridView, 0);
        File file = new File(editor.getFilesDir(), "stickers/hearts1.png");
        for (int i = 0; i < 200 && !file.exists(); i++) {
            Thread.sleep(20);
            idle();
        }
        Thread.sleep(200);
        // Deleting the copied file before OK makes the placed sticker's file missing. The gallery
        // is then removed, a fragment tagged "dialog" is shown and nothing is placed.
        assertTrue(file.delete());

        editor.findViewById(R.id.sticker_gallery_ok).performClick();
        idle();
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("myStickerFragmentTag"));
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertEquals(0, ((ViewGroup) editor.findViewById(R.id.text_view_container)).getChildCount());
    }

    static void turn(StickerView view, float degrees) {
        double a = Math.toRadians(degrees);
        // Fingers start at (10, 50) and (90, 50), 80 px apart around (50, 50). A single move
        // rotates them by the given degrees about that centre at radius 40.
        float dx = 40 * (float) Math.cos(a), dy = 40 * (float) Math.sin(a);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 50));
        // 1 << 8 puts pointer index 1 into the action's pointer-index bits.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 10, 50, 90, 50));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50 - dx, 50 - dy, 50 + dx, 50 + dy));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << 8), 50 - dx, 50 - dy, 50 + dx, 50 + dy));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 50 - dx, 50 - dy));
    }

    /**
     * Builds the event from x, y pairs, giving the pointers ids 0, 1, ... with zero time and flags
     * and precision 1.
     */
    static MotionEvent touch(int action, float... xy) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] points = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            points[i] = new MotionEvent.PointerCoords();
            points[i].x = xy[2 * i];
            points[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, ids.length, ids, points, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Fingers turned within 4 degrees of a right angle land the sticker on it; others do not snap. */
    @Test
    public void turningSnapsToRightAngles() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "s.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 100 × 100 PNG is enough for StickerView to load.
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StickerView view = new StickerView(RuntimeEnvironment.getApplication(), new StickerData(file.getPath()));
        // Pairs of (finger turn, expected rotation); the sign is opposite to the turn. 88 is 2
        // degrees from a right angle and lands on -90, while 45 gives -45 with snapped false.
        float[][] cases = {{-87, 90}, {88, -90}, {177, -180}, {-92, 90}, {45, -45}};
        for (float[] c : cases) {
            // Reset so each case starts from no rotation and turns do not add up.
            view.data.matrix.reset();
            turn(view, c[0]);
            assertEquals(c[1], view.getRotation(view.data.matrix), 0);
            assertEquals(c[0] != 45, view.snapped);
        }
    }

    @Test
    public void stickerDataSurvivesAParcel() {
        StickerData data = new StickerData("/data/stickers/stars2.png");
        data.matrix.setRotate(30);
        data.matrix.postTranslate(12, 34);
        data.savedMatrix = new com.telvivo.mytext.MyMatrix(data.matrix);
        data.offsetX = 5;
        data.offsetY = 6;
        data.type = 2;
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The copy's matrix and savedMatrix must both equal the original matrix, whose value was
        // copied into savedMatrix before writing.
        StickerData copy = (StickerData) StickerData.CREATOR.createFromParcel(parcel);
        assertEquals(data.matrix, copy.matrix);
        assertEquals(data.matrix, copy.savedMatrix);
        assertEquals(5, copy.offsetX, 0);
        assertEquals(6, copy.offsetY, 0);
        assertEquals(2, copy.getType());
        assertEquals("/data/stickers/stars2.png", copy.filePath);
    }
}
