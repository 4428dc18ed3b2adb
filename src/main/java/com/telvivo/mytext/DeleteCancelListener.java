/*
 * Handles the negative button of the delete dialog by doing nothing, so the dialog closes and the
 * decoration stays where it is.
 */
package com.telvivo.mytext;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DecorateView owner;

    DeleteCancelListener(DecorateView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
