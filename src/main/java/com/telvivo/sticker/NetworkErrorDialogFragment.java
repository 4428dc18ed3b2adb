/*
 * Alert dialog fragment for network and download errors. newInstance packs a title resource id and
 * a message into the arguments under "title" and "msg", onCreateDialog rebuilds the dialog from
 * them, and show adds the fragment through its own transaction.
 */
package com.telvivo.sticker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import dp.and.status.dpandstatus.free.app.R;

public class NetworkErrorDialogFragment extends android.support.v4.app.DialogFragment {

	public static NetworkErrorDialogFragment newInstance(int title, String message) {
		NetworkErrorDialogFragment dialog = new NetworkErrorDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("title", title);
		bundle.putString("msg", message);
		dialog.setArguments(bundle);
		return dialog;
	}

	public Dialog onCreateDialog(Bundle bundle) {
		int title = getArguments().getInt("title");
		String message = getArguments().getString("msg");
		// A null message falls back to the library's no-network string.
		if (message == null) {
			message = getString(R.string.pip_lib_no_network);
		}
		return new AlertDialog.Builder(
				getActivity())
				.setMessage(message)
				.setTitle(title)
				.setPositiveButton(android.R.string.ok,
						new ErrorDialogClickListener(this)).create();
	}

	/**
	 * commit throws IllegalStateException once the activity has saved its state; that case is
	 * caught, so the dialog is simply not shown.
	 */
	public void show(android.support.v4.app.FragmentManager fragmentManager, String tag) {
		try {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(this, tag);
			transaction.commit();
		} catch (IllegalStateException e) {
		}
	}
}
