/*
 * Robolectric tests of the effects screen, run with native graphics. The first test follows a
 * chosen filter back into the editor's background. The second checks that each effect button gets
 * a bordered thumbnail. The third checks every filter type's intensity bar against a table of
 * value ranges. Filter values are read by reflection through value, which takes the first field
 * declared by the filter's class.
 */
package com.dordador.photo.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.telvivo.mytext.TextLibTestActivity;
import com.telvivo.sticker.StatusTextHolder;

import dp.and.status.dpandstatus.free.app.R;

import java.lang.reflect.Field;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives bitmaps real pixels and sizes, which the thumbnail and pixel asserts
 * depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsJobTest {

    @Test
    public void effectChosenInEffectsBecomesTheEditorsBackground() throws Exception {
        TextLibTestActivity editor = Robolectric.buildActivity(TextLibTestActivity.class).setup().get();
        // Kept so the end of the test can show that the editor now displays a different bitmap.
        Bitmap original = StatusTextHolder.backgroundBitmap;
        editor.findViewById(R.id.btnfilter).performClick();
        Intent request = shadowOf(editor).getNextStartedActivity();
        EffectsActivity effects = Robolectric.buildActivity(EffectsActivity.class, request).setup().get();
        SeekBar seek = effects.findViewById(R.id.seek);

        // With e4 the seek bar is hidden, while e2 gives a hue filter and shows the bar.
        effects.findViewById(R.id.e4).performClick();
        assertEquals(View.GONE, seek.getVisibility());
        effects.findViewById(R.id.e2).performClick();
        GPUImageFilter hue = effects.gpuImageView.getFilter();
        assertTrue(hue instanceof GPUImageHueFilter);
        assertEquals(View.VISIBLE, seek.getVisibility());
        seek.setProgress(80);
        // 80 percent over the hue range 0 to 360 gives 0 + 360 * 80 / 100 = 288.
        assertEquals(288f, value(hue), 0.01f);
        // Tapping the same effect again keeps the filter and its intensity.
        effects.findViewById(R.id.e2).performClick();
        assertSame(hue, effects.gpuImageView.getFilter());
        assertEquals(80, seek.getProgress());
        assertEquals(288f, value(hue), 0.01f);

        View compare = effects.findViewById(R.id.compare);
        // While compare is held down, image1 is shown and the filtered view is hidden; the up
        // event swaps them back.
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.VISIBLE, effects.findViewById(R.id.image1).getVisibility());
        assertEquals(View.INVISIBLE, effects.gpuImageView.getVisibility());
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.INVISIBLE, effects.findViewById(R.id.image1).getVisibility());
        assertEquals(View.VISIBLE, effects.gpuImageView.getVisibility());

        effects.findViewById(R.id.done).performClick();
        assertTrue(effects.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
        // Hands the effects screen's OK result to the editor through the request that started it.
        // The data is null, and the asserts then check that the editor shows the shared
        // StatusTextHolder bitmap rather than the one held at the start.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, null);
        Bitmap background = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.gallviewas))
                .getDrawable()).getBitmap();
        assertNotSame(original, background);
        assertSame(StatusTextHolder.backgroundBitmap, background);
    }

    @Test
    public void eachEffectButtonShowsABorderedPreview() {
        // A green 200x100 background is set before the screen is built, so every preview is drawn
        // from it.
        StatusTextHolder.backgroundBitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        StatusTextHolder.backgroundBitmap.eraseColor(Color.GREEN);
        EffectsActivity effects = Robolectric.buildActivity(EffectsActivity.class).setup().get();
        // Looks up the ids e1 through e25 by name, so the layout must have all 25 of them.
        for (int i = 1; i <= 25; i++) {
            int id = effects.getResources().getIdentifier("e" + i, "id", effects.getPackageName());
            Bitmap preview = ((BitmapDrawable) effects.findViewById(id).getBackground()).getBitmap();
            // A 100x100 thumbnail with a 3 pixel white border.
            assertEquals(106, preview.getWidth());
            assertEquals(106, preview.getHeight());
            // With a 3 pixel border, rows and columns 0 to 2 are white and (3, 3) is the first
            // thumbnail pixel; the 100 pixel thumbnail plus 2 * 3 border pixels gives 106.
            assertEquals(Color.WHITE, preview.getPixel(2, 2));
            assertEquals(Color.GREEN, preview.getPixel(3, 3));
        }
    }

    @Test
    public void intensityBarMapsOverEachAdjustableFiltersRange() throws Exception {
        // Each entry reads " NAME low high,". Searching with a space on both sides of the name
        // keeps a name from matching inside a longer one.
        String ranges = " SEPIA 0 1, HUE 0 360, PIXELATION 1 50, GAMMA 0 3, POSTERIZE 1 50, EMBOSS 0 4,"
                + " HIGHLIGHT_SHADOW 0 1, RGB 0 2, MONOCHROME 0 1, WHITE_BALANCE 2000 8000, VIGNETTE 0 1,"
                + " GAUSSIAN_BLUR 0 2, BULGE_DISTORTION 0 1, EXPOSURE -10 10, SWIRL 0 2,";
        for (FilterType type : FilterType.values()) {
            GPUImageFilter filter = FilterFactory.createFilter(RuntimeEnvironment.getApplication(), type);
            FilterIntensityController controller = new FilterIntensityController(filter);
            int at = ranges.indexOf(" " + type.name() + " ");
            // A type missing from the table must not be adjustable, and every type listed must be.
            assertEquals(type.name(), at >= 0, controller.isAdjustable());
            if (at < 0) {
                continue;
            }
            // Splitting from just after the leading space puts the name in parts[0] and the range
            // in parts[1] and parts[2]; for EXPOSURE that gives -10 and 10.
            String[] parts = ranges.substring(at + 1).split("[ ,]+");
            float low = Float.parseFloat(parts[1]), high = Float.parseFloat(parts[2]);
            for (int percent : new int[] { 0, 40, 100 }) {
                controller.setIntensity(percent);
                // The tolerance is one percent of the range; for example, WHITE_BALANCE at 40
                // percent must read 2000 + 6000 * 0.4 = 4400, within 60.
                assertEquals(type.name(), low + (high - low) * percent / 100, value(filter), (high - low) / 100);
            }
        }
    }

    /** The one value an adjustable filter stand-in keeps. */
    private static float value(GPUImageFilter filter) throws Exception {
        // Takes the first field the filter's own class declares, makes it readable, and casts its
        // value to Number; a field of another type would make the cast throw.
        Field field = filter.getClass().getDeclaredFields()[0];
        field.setAccessible(true);
        return ((Number) field.get(filter)).floatValue();
    }
}
