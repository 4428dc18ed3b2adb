/*
 * Drives the status feature through Robolectric activities: the editor's status button starts the
 * category grid, a picked category starts the status list, and a picked status has to end up as
 * the text panel's TextData text. The copy test builds a SubCategoryAdapter by hand and calls
 * StatusCopyListener directly, once on an empty entry and once on a filled one. The database test
 * opens DatabaseHelper twice on the same file and expects a row deletion made through the first
 * helper to still be there for the second.
 */
package hindi.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvivo.mytext.FontPickerPanel;
import com.telvivo.mytext.TextData;
import com.telvivo.mytext.TextLibTestActivity;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dp.and.status.dpandstatus.free.app.R;

/**
 * The status library as a user meets it (editor, category grid, status list, back to the text
 * panel), then the copy rule and the first-open copy of the shipped database.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusLibraryTest {

    /**
     * Runs the tasks queued on the main looper; the stub ads post their callbacks there, and views
     * filled after setup may need it before their children can be read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedStatusOpensInTheTextPanel() throws Exception {
        TextLibTestActivity editor = Robolectric.buildActivity(TextLibTestActivity.class).setup().get();
        editor.findViewById(R.id.text_Status).performClick();
        // Kept because receiveResult below must be given this same intent to route the result back
        // to the editor.
        Intent toCategories = shadowOf(editor).getNextStartedActivity();
        HindiStatus_Catagory categories = Robolectric.buildActivity(HindiStatus_Catagory.class, toCategories).setup().get();
        idle();
        GridView grid = (GridView) categories.findViewById(R.id.grid_category);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // The category screen is expected to close itself once it has started the status list.
        assertTrue(categories.isFinishing());

        HindiStatus_SubCatagry statuses = Robolectric.buildActivity(HindiStatus_SubCatagry.class,
                shadowOf(categories).getNextStartedActivity()).setup().get();
        idle();
        ListView list = (ListView) statuses.findViewById(R.id.list_status);
        // The first row's text is kept so the final check compares the panel with exactly what the
        // list showed.
        String status = ((TextView) list.getChildAt(0).findViewById(R.id.txt_status)).getText().toString();
        assertTrue(status, status.contains("दोस्त"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(statuses.isFinishing());

        // The result is cancelled and carries no data, yet the panel is still expected to hold the
        // status, so the editor must get the text by some other route than this intent.
        shadowOf(editor).receiveResult(toCategories, Activity.RESULT_CANCELED, null);
        idle();
        Object panel = editor.getSupportFragmentManager().findFragmentByTag("myTextLibFragmentTag");
        // The panel's textData field is private, so it is read by reflection.
        Field textData = FontPickerPanel.class.getDeclaredField("textData");
        textData.setAccessible(true);
        assertEquals(status, ((TextData) textData.get(panel)).text);
    }

    @Test
    public void copyPutsOnlyANonEmptyTextOnTheClipboard() {
        HindiStatus_SubCatagry statuses = Robolectric.buildActivity(HindiStatus_SubCatagry.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) statuses.getSystemService(Context.CLIPBOARD_SERVICE);
        // Entry 0 is empty and entry 1 is not, so one adapter serves both cases.
        SubCategoryAdapter adapter = new SubCategoryAdapter(statuses, statuses, new String[] {"", "नमस्ते"});

        // The view argument is null, so the listener must work from the adapter and index alone.
        new StatusCopyListener(adapter, 0).onClick(null);
        assertFalse(clipboard.hasPrimaryClip());
        assertEquals(0, ShadowToast.shownToastCount());

        new StatusCopyListener(adapter, 1).onClick(null);
        assertEquals("नमस्ते", clipboard.getText().toString());
        assertEquals("Copy Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void databaseIsCopiedFromAssetsOnFirstOpenOnly() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHelper helper = new DatabaseHelper(context, "hindi_status.db");
        // Constructing the helper is enough to put the database file at its static path.
        assertTrue(new File(DatabaseHelper.databasePath + DatabaseHelper.databaseName).exists());
        helper.getDatabase().execSQL("DELETE FROM status WHERE category = ?", new Object[] {3});
        // Closed so that the next helper opens the file afresh and does not reuse this connection.
        helper.close();

        Cursor cursor = new DatabaseHelper(context, "hindi_status.db").getDatabase()
                .rawQuery("SELECT category FROM status GROUP BY category", null);
        // GROUP BY gives one row per category still present after the deletion.
        assertEquals(3, cursor.getCount());
        cursor.close();
    }
}
