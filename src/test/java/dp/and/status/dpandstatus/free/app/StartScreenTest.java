/*
 * Robolectric tests of the start screen and the exit screen. One test walks every start-screen
 * button, the back-press confirmation dialog and both exit-screen buttons. The other removes the
 * active network and checks that no ad and no exit page load. getNextStartedActivity removes the
 * intent it returns, so assertions read started activities in the order the clicks produced them.
 */
package dp.and.status.dpandstatus.free.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.telvivo.creationlibrary.MyPhotos;
import com.telvivo.mytext.TextLibTestActivity;
import com.telvivo.sticker.StatusTextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(Activity activity) {
        // Consumes the next started intent and returns its target class name.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Back on the start screen shows a confirmation dialog, which is returned as the latest
     * dialog.
     */
    private static AlertDialog pressBack(MyStartScreen screen) {
        screen.onBackPressed();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void buttonsThenLeavingThroughTheExitScreenAndHomeAgain() throws Exception {
        MyStartScreen screen = Robolectric.buildActivity(MyStartScreen.class).setup().get();
        idle();
        assertEquals("Ad", ((TextView) screen.findViewById(R.id.ad_headline)).getText().toString());

        screen.findViewById(R.id.start_button).performClick();
        // Without the storage permission, Start only requests it: the request is the one started
        // intent, and no editor is started.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.start_button).performClick();
        // After the permission is granted, Start opens the editor and sets textMode to "1".
        assertEquals(TextLibTestActivity.class.getName(), started(screen));
        assertEquals("1", StatusTextHolder.textMode);
        screen.findViewById(R.id.photos_button).performClick();
        assertEquals(MyPhotos.class.getName(), started(screen));
        screen.findViewById(R.id.first_option_button).performClick();
        assertEquals("market://details?id=" + screen.getPackageName(), shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.second_option_button).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        about.findViewById(R.id.about_close).performClick();
        assertFalse(about.isShowing());

        // The negative button keeps the start screen. The positive button finishes it and starts
        // MyExitAds.
        pressBack(screen).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(screen.isFinishing());
        pressBack(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screen.isFinishing());
        Intent exit = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyExitAds.class.getName(), exit.getComponent().getClassName());

        MyExitAds exitAds = Robolectric.buildActivity(MyExitAds.class, exit).setup().get();
        String page = StatusTextHolder.exitAdsUrl + exitAds.getPackageName() + ".html";
        assertEquals(page, shadowOf((WebView) exitAds.findViewById(R.id.webView)).getLastLoadedUrl());
        exitAds.getAssets().open(page.substring("file:///android_asset/".length())).close();
        exitAds.findViewById(R.id.Reteunsapps).performClick();
        assertTrue(exitAds.isFinishing());
        // Reteunsapps finishes the exit screen and returns to the start screen; Exitapps finishes
        // it without starting anything.
        assertEquals(MyStartScreen.class.getName(), started(exitAds));
        exitAds = Robolectric.buildActivity(MyExitAds.class).setup().get();
        exitAds.findViewById(R.id.Exitapps).performClick();
        assertTrue(exitAds.isFinishing());
        assertNull(shadowOf(exitAds).getNextStartedActivity());
    }

    @Test
    public void offlineNoAdAndNoExitPage() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        MyStartScreen screen = Robolectric.buildActivity(MyStartScreen.class).setup().get();
        idle();
        // Offline, no ad view is added to the placeholder, and the exit screen hides its WebView
        // and loads no URL.
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.fl_adplaceholder)).getChildCount());
        MyExitAds exitAds = Robolectric.buildActivity(MyExitAds.class).setup().get();
        assertEquals(View.GONE, exitAds.findViewById(R.id.webView).getVisibility());
        assertNull(shadowOf((WebView) exitAds.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
