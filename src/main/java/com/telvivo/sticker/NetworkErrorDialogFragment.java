package com.telvivo.sticker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import dp.and.status.dpandstatus.free.app.R;

/**
 * Error dialog taking a title resource and message; a null message falls back to the no-network
 * text.
 */
public class NetworkErrorDialogFragment extends android.support.v4.app.DialogFragment {

	public static NetworkErrorDialogFragment newInstance(int s, String s1) {
		NetworkErrorDialogFragment dialog = new NetworkErrorDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("title", s);
		bundle.putString("msg", s1);
		dialog.setArguments(bundle);
		return dialog;
	}

	public Dialog onCreateDialog(Bundle bundle) {
		int i = getArguments().getInt("title");
		String s = getArguments().getString("msg");
		if (s == null) {
			s = getString(R.string.pip_lib_no_network);
		}
		return new AlertDialog.Builder(
				getActivity())
				.setMessage(s)
				.setTitle(i)
				.setPositiveButton(android.R.string.ok,
						new ErrorDialogClickListener(this)).create();
	}

	public void show(android.support.v4.app.FragmentManager fragmentManager, String s) {
		// Commit throws IllegalStateException after state is saved; the dialog is then not shown.
		try {
			FragmentTransaction av1 = fragmentManager.beginTransaction();
			av1.add(this, s);
			av1.commit();
		} catch (IllegalStateException illegalstateexception) {
		}
	}
}
