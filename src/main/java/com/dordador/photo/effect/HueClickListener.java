package com.dordador.photo.effect;

import android.view.View;

/**
 * Applies the hue effect to the main image.
 */
class HueClickListener implements View.OnClickListener {

	final EffectsActivity activity;

	HueClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// A new filter each click from FilterFactory; applyFilter decides whether it replaces the
		// current one.
		activity.applyFilter(FilterFactory.createFilter(activity,
				FilterType.HUE));

		// Runs on every click, even when applyFilter keeps the current filter.
		activity.gpuImageView.requestRender();

	}
}
