package dp.and.status.dpandstatus.free.app;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Opens the exit screen and finishes the start screen from the exit dialog; any exception thrown
 * while finishing is ignored.
 */
class ExitDialogListener  implements DialogInterface.OnClickListener {

    final MyStartScreen screen;

    ExitDialogListener(MyStartScreen screen)
    {
        this.screen = screen;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        try
        {
            screen.startActivity(new Intent(screen, MyExitAds.class));
            screen.finish();

        } catch (Exception ignored)
        {

        }

    }
}
