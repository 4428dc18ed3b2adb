/*
 * Click handler on the exit screen that opens the start screen and then finishes the exit screen.
 */
package dp.and.status.dpandstatus.free.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener
{
    final MyExitAds activity;

    HomeClickListener(MyExitAds activity)
    {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v)
    {
        Intent i = new Intent(activity.getApplicationContext(),MyStartScreen.class);
        // setFlags replaces any flags already on the new intent, and addFlags then adds CLEAR_TOP,
        // so the intent carries both flags.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
        // Finishing after the launch takes the exit screen off the back stack, so Back does not
        // return to it.
        activity.finish();
    }
}
