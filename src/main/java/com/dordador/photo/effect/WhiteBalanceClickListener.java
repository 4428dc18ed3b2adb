package com.dordador.photo.effect;

import android.view.View;

/**
 * Applies the white balance effect to the main image.
 */
class WhiteBalanceClickListener implements View.OnClickListener {

	final EffectsActivity activity;

	WhiteBalanceClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// A new white balance filter each click from FilterFactory; applyFilter decides whether it
		// replaces the current one.
		activity.applyFilter(FilterFactory.createFilter(activity,
				FilterType.WHITE_BALANCE));

		// Runs on every click, even when applyFilter keeps the current filter.
		activity.gpuImageView.requestRender();

	}
}
