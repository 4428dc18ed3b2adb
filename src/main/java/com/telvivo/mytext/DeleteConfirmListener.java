/*
 * Handles the positive button of the delete dialog. It logs the confirmation, then asks the owning
 * DecorateView to detach the view captured at construction from that view's parent.
 */
package com.telvivo.mytext;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DecorateView owner;

    private final View targetView;

    DeleteConfirmListener(DecorateView owner, View view) {
        this.owner = owner;
        this.targetView = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Log.e("DecorateView", "remove sticker ok");
        this.owner.removeDecorateView(this.targetView);
    }
}
