/*
 * Click handler on the exit screen that finishes that activity, whichever view was clicked.
 */
package dp.and.status.dpandstatus.free.app;

import android.view.View;

class ExitClickListener implements View.OnClickListener
{

    final MyExitAds activity;

    ExitClickListener(MyExitAds activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
