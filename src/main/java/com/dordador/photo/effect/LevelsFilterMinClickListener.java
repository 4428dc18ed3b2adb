package com.dordador.photo.effect;

import android.view.View;

/**
 * Applies the levels effect to the main image.
 */
class LevelsFilterMinClickListener implements View.OnClickListener {

	final EffectsActivity activity;

	LevelsFilterMinClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// A fresh filter each click, with FilterFactory's black and white points; applyFilter
		// decides whether it replaces the current one.
		activity.applyFilter(FilterFactory.createFilter(activity,
				FilterType.LEVELS_FILTER_MIN));

		// Runs on every click, even when applyFilter keeps the current filter.
		activity.gpuImageView.requestRender();

	}
}
