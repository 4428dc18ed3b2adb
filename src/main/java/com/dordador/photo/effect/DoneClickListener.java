package com.dordador.photo.effect;

import android.app.Activity;
import android.view.View;

import com.telvivo.sticker.StatusTextHolder;

/**
 * Hands the filtered picture back to the editor as its new background, which the editor reads
 * from StatusTextHolder.backgroundBitmap on request 666.
 */
class DoneClickListener implements View.OnClickListener {
	final EffectsActivity activity;

	DoneClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Stored before setResult and finish, so the bitmap is in place when the editor handles
		// the result.
		StatusTextHolder.backgroundBitmap = activity.gpuImageView.getGPUImage()
				.getBitmapWithFilterApplied();
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
