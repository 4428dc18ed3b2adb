package com.dordador.photo.effect;

import android.view.View;

/**
 * Applies the gamma effect to the main image.
 */
class GammaClickListener implements View.OnClickListener {

	/**
	 * None of the listeners keep anything but the activity they act on.
	 */
	final EffectsActivity activity;

	GammaClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// Each click builds a new filter from FilterFactory; applyFilter decides whether it
		// replaces the current one.
		activity.applyFilter(FilterFactory.createFilter(activity,
				FilterType.GAMMA));

		// Runs on every click, even when applyFilter keeps the current filter.
		activity.gpuImageView.requestRender();

	}
}
