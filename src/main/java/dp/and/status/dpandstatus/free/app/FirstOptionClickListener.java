/*
 * Click handler that passes every click straight to the start screen's openFirstOption, with no
 * checks of its own.
 */
package dp.and.status.dpandstatus.free.app;

import android.view.View;

class FirstOptionClickListener implements View.OnClickListener
{
    final MyStartScreen screen;

    FirstOptionClickListener(MyStartScreen screen)
    {
        this.screen = screen;
    }


    @Override
    public void onClick(View v)
    {
        screen.openFirstOption();
    }
}
