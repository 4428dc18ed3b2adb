/*
 * Ad listener bound to the start screen whose load-failure callback does nothing, so a failed ad
 * load leaves the screen as it was.
 */
package dp.and.status.dpandstatus.free.app;

import com.google.android.gms.ads.AdListener;

class AdFailedListener extends AdListener
{

    final MyStartScreen screen;

    AdFailedListener(MyStartScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
    }
}
