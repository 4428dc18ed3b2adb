/*
 * Click handler that dismisses the dialog fixed at construction, whichever view was clicked; each
 * instance serves one dialog.
 */
package dp.and.status.dpandstatus.free.app;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener
{
    final MyStartScreen screen;

    private final Dialog dialog;

    DismissDialogListener(MyStartScreen screen, Dialog dialog)
    {
        this.screen = screen;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
