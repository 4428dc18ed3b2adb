/*
 * Per-sticker completion hook for downloads started by StickerOkClickListener. Each call counts
 * one download down on the fragment's shared counter. The call that brings the counter to zero or
 * below finishes the selection and then shows a file download error dialog.
 */
package com.telvivo.sticker;

import android.view.View;

import dp.and.status.dpandstatus.free.app.R;

class StickerDownloadCallback implements MissingFileListener {

	final StickerData2 sticker;
	final StickerData2[] stickers;
	final StickerOkClickListener outerListener;

	StickerDownloadCallback(StickerOkClickListener outerListener,
			StickerData2 sticker, StickerData2[] stickers) {
		this.outerListener = outerListener;
		this.sticker = sticker;
		this.stickers = stickers;
	}

	public void onMissing() {
		outerListener.fragment.pendingDownloads--;
		if (outerListener.fragment.pendingDownloads <= 0) {
			if (outerListener.fragment.progressView != null) {
				outerListener.fragment.progressView
						.setVisibility(View.INVISIBLE);
			}
			// The whole selected array goes to the callback, not just this sticker; with no
			// callback, the overlay fragment is removed instead.
			if (outerListener.fragment.selectionCallback != null) {
				outerListener.fragment.selectionCallback
						.onStickersSelected(stickers);
			} else if (outerListener.fragment.selectionCallback == null) {
				outerListener.fragment.getActivity().getSupportFragmentManager().beginTransaction()
						.remove(outerListener.fragment.overlay).commit();
			}
			// A detached fragment has no activity or fragment manager, so the error dialog is
			// skipped then.
			if (outerListener.fragment.getActivity() != null) {
				NetworkErrorDialogFragment dialog = NetworkErrorDialogFragment
						.newInstance(R.string.no_network_dialog_title,
								outerListener.fragment
										.getString(R.string.pip_lib_file_download_error));
				android.support.v4.app.FragmentManager fragmentManager = outerListener.fragment.getActivity().getSupportFragmentManager();
				dialog.show(fragmentManager, "dialog");
			}
		}

	}

}
