package com.dordador.photo.effect;

import android.view.View;

/**
 * Applies the swirl effect to the main image.
 */
class SwirlClickListener implements View.OnClickListener {

	final EffectsActivity activity;

	SwirlClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// Each click builds a new filter from FilterFactory; applyFilter decides whether it
		// replaces the current one.
		activity.applyFilter(FilterFactory.createFilter(activity,
				FilterType.SWIRL));

		// Runs on every click, even when applyFilter keeps the current filter.
		activity.gpuImageView.requestRender();

	}
}
