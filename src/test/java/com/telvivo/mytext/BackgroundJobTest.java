/*
 * Robolectric tests of getting a background into the editor. A picked gallery picture goes through
 * CropActivity (two flips and a dragged frame) and becomes the shared background bitmap. Pictures
 * whose provider yields no usable file open no crop screen, and an unreadable file closes the crop
 * screen at once. Texture ids are paired with their thumbnails. BitmapUtils and ExifUtils must
 * scale decoded pictures and apply their EXIF turn. The image helper draws a blue picture with a
 * red top-left quarter, so a single pixel shows where the picture ended up after flips.
 */
package com.telvivo.mytext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.edmodo.cropper.CropImageView;
import com.telvivo.sticker.StatusTextHolder;

import dp.and.status.dpandstatus.free.app.R;
import dp.and.status.dpandstatus.free.app.TextureIds;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class BackgroundJobTest {

    @Test
    public void pickedPictureIsFlippedCroppedAndBecomesTheBackground() throws Exception {
        // Marks external storage as mounted; the crop target path checked below lies under it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        TextLibTestActivity editor = Robolectric.buildActivity(TextLibTestActivity.class).setup().get();
        // A 600x400 blue picture with a red top-left quarter.
        File picked = image(600, 400, Bitmap.CompressFormat.PNG);

        editor.findViewById(R.id.btngallery).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        // A cancelled pick must start nothing.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(editor).getNextStartedActivity());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent cropIntent = shadowOf(editor).getNextStartedActivity();
        // The editor gives CropActivity a path in external storage, named by
        // StatusTextHolder.cropImageName, in the "uri" extra.
        assertEquals(new File(Environment.getExternalStorageDirectory(), StatusTextHolder.cropImageName).getPath(),
                cropIntent.getStringExtra("uri"));

        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        // Idling lets the crop view load and lay out the picture before touches are sent.
        shadowOf(Looper.getMainLooper()).idle();
        crop.findViewById(R.id.horizontalflip).performClick();
        crop.findViewById(R.id.verticalflip).performClick();
        CropImageView cropView = crop.findViewById(R.id.cropimage);
        // The crop view's second child is the frame overlay that receives the drag.
        View frame = cropView.getChildAt(1);
        float y = frame.getHeight() / 2f;
        // Drags from x 40 to x 150 at mid-height, moving the left edge of the frame inward.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, y, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, y, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 150, y, 0));
        // Read before done so the result's width can be compared with it.
        RectF cropRect = cropView.getActualCropRect();
        crop.findViewById(R.id.done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());

        // Passes the crop screen's own result intent to the editor, as the system would.
        shadowOf(editor).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        Bitmap background = ((BitmapDrawable) editor.galleryView.getDrawable()).getBitmap();
        assertSame(StatusTextHolder.backgroundBitmap, background);
        // The left edge was dragged in: the picture is the moved frame, not the whole picture.
        assertEquals(Math.round(cropRect.width()), background.getWidth(), 1);
        assertEquals(146, cropRect.left, 2);
        // Both flips put the red quarter at the bottom right.
        assertEquals(Color.BLUE, background.getPixel(2, 2));
        // The sample points are 2 pixels in from each corner, keeping them off the picture's edge.
        assertEquals(Color.RED, background.getPixel(background.getWidth() - 3, background.getHeight() - 3));
    }

    /** A provider that knows no file for its pictures: "/nodata" has no data column, "/none" no row. */
    public static class Pictures extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            boolean none = uri.getPath().equals("/none");
            // For "/none" the cursor has the DATA column but no row; for any other path it has one
            // row with only "_display_name". Either way no file path can be read.
            MatrixCursor cursor = new MatrixCursor(new String[] {none ? MediaStore.Images.ImageColumns.DATA : "_display_name"});
            if (!none) {
                cursor.addRow(new Object[] {"picked.png"});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void pictureThatCannotBeReadOpensNoCropScreen() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(Pictures.class, "pictures");
        TextLibTestActivity editor = Robolectric.buildActivity(TextLibTestActivity.class).setup().get();
        editor.findViewById(R.id.btngallery).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        for (String path : new String[] {"nodata", "none"}) {
            // Answers the same pick request twice; neither answer may start an activity.
            shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pictures/" + path)));
            assertNull(shadowOf(editor).getNextStartedActivity());
        }

        // A path in the cache folder where no file exists; CropActivity must finish on start.
        Intent unreadable = new Intent().putExtra("uri", new File(editor.getCacheDir(), "missing.png").getPath());
        assertTrue(Robolectric.buildActivity(CropActivity.class, unreadable).setup().get().isFinishing());
    }

    @Test
    public void textureIdsResolveToPairedDrawables() {
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        // For each index, the thumbnail's name must be the texture's name with every "texture"
        // replaced by "texture_thumb", and each texture must decode 240 pixels wide.
        for (int i = 0; i < TextureIds.textureIds.length; i++) {
            String texture = res.getResourceEntryName(TextureIds.textureIds[i]);
            assertEquals(texture.replace("texture", "texture_thumb"),
                    res.getResourceEntryName(TextureIds.thumbnailIds[i]));
            assertEquals(240, BitmapFactory.decodeResource(res, TextureIds.textureIds[i]).getWidth());
        }
    }

    @Test
    public void decodeScaledFitsTheLongerSideAndAppliesExifRotation() throws Exception {
        // 60x40 under a limit of 100 stays as it is; 300x200 fits its longer side to 100, and 200
        // * 100 / 300 = 66.7 is accepted from 66 to 68.
        Bitmap same = BitmapUtils.decodeScaled(image(60, 40, Bitmap.CompressFormat.PNG).getPath(), 100);
        assertEquals(60, same.getWidth());
        assertEquals(40, same.getHeight());
        Bitmap fitted = BitmapUtils.decodeScaled(image(300, 200, Bitmap.CompressFormat.PNG).getPath(), 100);
        assertEquals(100, fitted.getWidth());
        assertEquals(67, fitted.getHeight(), 1);

        File photo = image(80, 40, Bitmap.CompressFormat.JPEG);
        // A freshly written JPEG has no orientation tag, which reads as 0.
        assertEquals(0, ExifUtils.readExifRotation(photo.getPath()));
        int[][] orientations = { { 6, 90 }, { 3, 180 }, { 8, 270 } };
        for (int[] o : orientations) {
            // Reopens the file on each pass, so each tag is written and then read back from disk.
            ExifInterface exif = new ExifInterface(photo.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(o[0]));
            exif.saveAttributes();
            assertEquals(o[1], ExifUtils.readExifRotation(photo.getPath()));
        }
        // The last orientation written, 270 degrees, turns the decoded picture on its side.
        Bitmap turned = BitmapUtils.decodeScaled(photo.getPath(), 100);
        // 80x40 is under the limit of 100, so there is no scaling and only the turn swaps the
        // sides.
        assertEquals(40, turned.getWidth());
        assertEquals(80, turned.getHeight());
    }

    private static File image(int w, int h, Bitmap.CompressFormat format) throws Exception {
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        // Integer division rounds odd sizes down; for 600x400, red covers x 0 to 300 and y 0 to
        // 200.
        canvas.drawRect(0, 0, w / 2, h / 2, red);
        // Written to the app's cache folder, with the format's lowercased name, such as "png", as
        // the extension.
        File file = File.createTempFile("picked", "." + format.name().toLowerCase(),
                RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(format, 100, out);
        }
        return file;
    }
}
