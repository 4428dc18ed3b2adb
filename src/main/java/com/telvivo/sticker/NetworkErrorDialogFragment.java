package com.telvivo.sticker;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.av;

import dp.and.status.dpandstatus.free.app.R;

/**
 * Error dialog taking a title resource and message; a null message falls back to the no-network
 * text.
 */
public class NetworkErrorDialogFragment extends android.support.v4.app.j {

	public static NetworkErrorDialogFragment newInstance(int s, String s1) {
		NetworkErrorDialogFragment dialog = new NetworkErrorDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("title", s);
		bundle.putString("msg", s1);
		dialog.setArguments(bundle);
		return dialog;
	}

	public Dialog a(Bundle bundle) {
		int i = getArguments().getInt("title");
		String s = getArguments().getString("msg");
		if (s == null) {
			s = getString(R.string.pip_lib_no_network);
		}
		return (new android.support.v7.app.s(
				getActivity())
				.b(s)
				.a(i)
				.a(android.R.string.ok,
						new ErrorDialogClickListener(this)).b());
	}

	public void a(android.support.v4.app.y fragmentManager, String s) {
		// Commit throws IllegalStateException after state is saved; the dialog is then not shown.
		try {
			av av1 = fragmentManager.a();
			av1.a(this, s);
			av1.c();
		} catch (IllegalStateException illegalstateexception) {
		}
	}
}
