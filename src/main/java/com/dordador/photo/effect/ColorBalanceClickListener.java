package com.dordador.photo.effect;

import android.view.View;

/**
 * Applies the color balance effect to the main image.
 */
class ColorBalanceClickListener implements View.OnClickListener {

	final EffectsActivity activity;

	ColorBalanceClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// A fresh filter each click, with FilterFactory's warm midtones; applyFilter decides
		// whether it replaces the current one.
		activity.applyFilter(FilterFactory.createFilter(activity,
				FilterType.COLOR_BALANCE));

		// Runs on every click, even when applyFilter keeps the current filter.
		activity.gpuImageView.requestRender();

	}
}
