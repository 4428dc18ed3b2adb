/*
 * Click handler that passes every click straight to the start screen's openSecondOption, with no
 * checks of its own.
 */
package dp.and.status.dpandstatus.free.app;

import android.view.View;

class SecondOptionClickListener implements View.OnClickListener
{

    final MyStartScreen screen;

    SecondOptionClickListener(MyStartScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void onClick(View v)
    {
        screen.openSecondOption();
    }
}
