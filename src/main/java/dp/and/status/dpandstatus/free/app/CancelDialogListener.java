/*
 * Dialog button handler that cancels the dialog it was clicked in, whichever button was pressed;
 * the held start screen is never read here.
 */
package dp.and.status.dpandstatus.free.app;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener
{

    final MyStartScreen screen;

    CancelDialogListener(MyStartScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
