/*
 * Runs thirty seconds after OK is pressed. If downloads are still pending, it hides the progress
 * view and removes the overlay, without delivering stickers or resetting the counter.
 */
package com.telvivo.sticker;

import android.view.View;

class TimeoutRunnable implements Runnable {

	final StickerOkClickListener outerListener;

	TimeoutRunnable(StickerOkClickListener outerListener) {
		this.outerListener = outerListener;
	}

	public void run() {
		if (outerListener.fragment.pendingDownloads > 0) {
			if (outerListener.fragment.progressView != null) {
				outerListener.fragment.progressView
						.setVisibility(View.INVISIBLE);
			}
			if (outerListener.fragment.getActivity() != null) {
				outerListener.fragment.getActivity().getSupportFragmentManager().beginTransaction()
						.remove(outerListener.fragment.overlay).commit();
			}
		}
	}

}
