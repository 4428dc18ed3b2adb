/*
 * Robolectric tests of saving and browsing pictures. One test checks that the editor's save writes
 * a JPEG under "DP and Status" on external storage and opens LargeImageActivity. Another checks
 * that a save folder that cannot be made opens nothing, and a third that MyPhotos lists the saved
 * files and drops a deleted one after resume. The last checks that the wallpaper dialog sets the
 * picture only on yes. Helpers write test JPEGs into the save folder, count the views in the ad
 * placeholder, and drain the main looper so posted work is done before each assert.
 */
package com.telvivo.creationlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.telvivo.mytext.TextData;
import com.telvivo.mytext.TextLibTestActivity;

import dp.and.status.dpandstatus.free.app.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Installs the Wallpaper shadow for every test in this class, so setBitmap only records its
 * argument.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SavedPicturesTest.Wallpaper.class)
public class SavedPicturesTest {

    /** Robolectric's own ShadowWallpaperManager cannot load on this SDK's android-all. */
    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        /**
         * Static so a test can reset it and read it; it is nulled before each answer, so a bitmap
         * left from an earlier answer cannot pass an assert.
         */
        static Bitmap set;

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            set = bitmap;
        }
    }

    private static File dir() {
        // The same folder the save toast names, under external storage.
        return new File(Environment.getExternalStorageDirectory() + "/DP and Status/");
    }

    private static void idle() {
        // Runs every task queued on the main looper, so toasts, dialogs and posted loads are done
        // before the next assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File jpeg(String name, int width, int height) throws Exception {
        // Makes the folder when needed; the result is not checked, and a failure would show up
        // when the stream opens.
        dir().mkdirs();
        File file = new File(dir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the size matters here; the pixels are left as createBitmap makes them.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static int shownWidth(LargeImageActivity large) {
        // The width of the bitmap the large view displays; the tests compare it with the file's
        // decoded width.
        return ((BitmapDrawable) ((ImageView) large.findViewById(R.id.large_image)).getDrawable()).getBitmap().getWidth();
    }

    private static int ads(android.app.Activity activity) {
        // Counts the child views in the ad placeholder: 0 means no ad was added, and 1 means one
        // ad view was added.
        return ((ViewGroup) activity.findViewById(R.id.fl_adplaceholder)).getChildCount();
    }

    private static void answer(LargeImageActivity large, int button) {
        // Opens the wallpaper dialog and presses the given button, then idles so the wallpaper
        // work finishes.
        large.findViewById(R.id.wallpaper_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private static LargeImageActivity open(Intent intent) {
        LargeImageActivity large = Robolectric.buildActivity(LargeImageActivity.class, intent).setup().get();
        idle();
        return large;
    }

    @Test
    public void saveWritesTheJpegAndOpensTheLargeViewWithoutAds() {
        // Runs AsyncTasks inline, so the save completes within the click and the idle that
        // follows.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TextData text = new TextData();
        text.text = "Hello";
        text.posX = 40;
        text.posY = 200;
        Bundle state = new Bundle();
        // Restoring the editor from a bundle holding one TextData under "text_data_array" puts one
        // text view on the picture, as the next assert checks.
        state.putParcelableArray("text_data_array", new TextData[]{text});
        TextLibTestActivity editor = Robolectric.buildActivity(TextLibTestActivity.class).setup(state).get();
        idle();
        assertEquals(1, ((ViewGroup) editor.findViewById(R.id.text_view_container)).getChildCount());

        editor.findViewById(R.id.btnSave).performClick();
        idle();
        File[] saved = dir().listFiles();
        assertEquals(1, saved.length);
        BitmapFactory.Options jpeg = new BitmapFactory.Options();
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath(), jpeg);
        assertEquals("image/jpeg", jpeg.outMimeType);
        // The saved picture is twice the size of the on-screen FrameLayoutmain in each direction.
        assertEquals(2 * editor.findViewById(R.id.FrameLayoutmain).getWidth(), picture.getWidth());
        assertEquals(2 * editor.findViewById(R.id.FrameLayoutmain).getHeight(), picture.getHeight());
        int white = 0;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                // Masks off alpha and counts pure white pixels; more than 100 is taken as proof
                // that the white text was drawn into the saved picture.
                white += (picture.getPixel(x, y) & 0xFFFFFF) == 0xFFFFFF ? 1 : 0;
            }
        }
        assertTrue("the white text is in the picture", white > 100);

        Intent intent = shadowOf(editor).getNextStartedActivity();
        // The editor passes the saved file's path to the large view in the "iimage" extra.
        assertEquals(saved[0].getPath(), intent.getStringExtra("iimage"));
        LargeImageActivity large = open(intent);
        assertEquals(picture.getWidth(), shownWidth(large));
        // Opened after a save, the large view adds no ad; opened from MyPhotos, it adds one (see
        // below).
        assertEquals(0, ads(large));
        assertEquals("Saved in /DP and Status/", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveThatCannotBeWrittenOpensNothing() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A file stands where the save folder should be made.
        assertTrue(dir().createNewFile());
        TextLibTestActivity editor = Robolectric.buildActivity(TextLibTestActivity.class).setup().get();
        editor.findViewById(R.id.btnSave).performClick();
        idle();
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void myPhotosListsOpensAndForgetsADeletedPicture() throws Exception {
        // Two pictures with swapped sides, 40x60 and 60x40, so the grid holds two entries.
        jpeg("1.jpg", 40, 60);
        jpeg("2.jpg", 60, 40);
        ActivityController<MyPhotos> controller = Robolectric.buildActivity(MyPhotos.class).setup();
        idle();
        GridView grid = controller.get().findViewById(R.id.photo_grid);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(1, ads(controller.get()));

        // Clicks the image inside the first grid cell; the order of the two files in the grid is
        // not asserted, so the path is read back from the intent.
        grid.getChildAt(0).findViewById(R.id.img_id).performClick();
        idle();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        String path = intent.getStringExtra("iimage");
        LargeImageActivity large = open(intent);
        assertEquals(BitmapFactory.decodeFile(path).getWidth(), shownWidth(large));
        assertEquals(1, ads(large));

        large.findViewById(R.id.delete_button).performClick();
        // Delete removes the file on disk and closes the large view.
        assertFalse(new File(path).exists());
        assertTrue(large.isFinishing());
        // Pausing and resuming makes MyPhotos reload its list, leaving one path, which is not the
        // deleted one.
        controller.pause().resume();
        assertEquals(1, grid.getAdapter().getCount());
        assertFalse(((PhotoGridAdapter) grid.getAdapter()).imagePaths.contains(path));
    }

    @Test
    public void wallpaperOnlyOnYesAndSaysWhenTheImageIsGone() throws Exception {
        File file = jpeg("3.jpg", 80, 120);
        LargeImageActivity large = open(new Intent().putExtra("iimage", file.getPath()));
        // Reset after opening, so only the answers below can set it.
        Wallpaper.set = null;
        answer(large, DialogInterface.BUTTON_NEGATIVE);
        assertNull(Wallpaper.set);
        answer(large, DialogInterface.BUTTON_POSITIVE);
        // Yes passes the decoded picture at its full 80 pixel width.
        assertEquals(80, Wallpaper.set.getWidth());

        file.delete();
        Wallpaper.set = null;
        // With the file deleted, yes sets nothing and a toast reports that no image was chosen.
        answer(large, DialogInterface.BUTTON_POSITIVE);
        assertNull(Wallpaper.set);
        assertEquals("No image was chosen.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sampleSizeHalvesWhileBothSidesStayLargeEnough() {
        // Expected sizes: 4000x3000 toward 1000x1000 gives 2, because halving gives 2000x1500,
        // which still covers the request, while dividing by 4 leaves 750. A requested width of
        // 4000 is met only at full size, so the answer is 1. 8000x8000 gives 8, since 8000 / 8 =
        // 1000 still meets the request.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 4000;
        options.outHeight = 3000;
        assertEquals(2, LargeImageActivity.calculateInSampleSize(options, 1000, 1000));
        assertEquals(1, LargeImageActivity.calculateInSampleSize(options, 4000, 100));
        options.outWidth = 8000;
        options.outHeight = 8000;
        assertEquals(8, LargeImageActivity.calculateInSampleSize(options, 1000, 1000));
    }
}
