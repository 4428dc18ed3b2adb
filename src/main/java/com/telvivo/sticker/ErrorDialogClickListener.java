/*
 * Click handler for the network error dialog's OK button; it does nothing, so the click only
 * dismisses the dialog.
 */
package com.telvivo.sticker;

import android.content.DialogInterface;

class ErrorDialogClickListener implements DialogInterface.OnClickListener {

	final NetworkErrorDialogFragment dialog;

	ErrorDialogClickListener(NetworkErrorDialogFragment dialog) {
		this.dialog = dialog;
	}

	public void onClick(DialogInterface dialogInterface, int which) {
	}
}
