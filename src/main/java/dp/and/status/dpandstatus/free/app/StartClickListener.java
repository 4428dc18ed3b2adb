/*
 * Click handler that opens the text activity only when the start screen's permission check returns
 * true; otherwise the click is ignored.
 */
package dp.and.status.dpandstatus.free.app;

import android.content.Intent;
import android.view.View;

import com.telvivo.mytext.TextLibTestActivity;
import com.telvivo.sticker.StatusTextHolder;

class StartClickListener implements View.OnClickListener
{

    final MyStartScreen screen;

    StartClickListener(MyStartScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void onClick(View v)
    {

        if (screen.checkPermission())
        {
            // The shared static textMode is set to "1" before the launch, so it already holds that
            // value when the text activity starts.
            StatusTextHolder.textMode = "1";
            Intent intent = new Intent(screen, TextLibTestActivity.class);
            screen.startActivity(intent);
        }
    }
}
