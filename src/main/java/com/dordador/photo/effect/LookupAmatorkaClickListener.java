package com.dordador.photo.effect;

import android.view.View;

/**
 * Applies the Amatorka lookup effect to the main image.
 */
class LookupAmatorkaClickListener implements View.OnClickListener {

	final EffectsActivity activity;

	LookupAmatorkaClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// Each click decodes the lookup bitmap again in FilterFactory; applyFilter decides whether
		// the new filter replaces the current one.
		activity.applyFilter(FilterFactory.createFilter(activity,
				FilterType.LOOKUP_AMATORKA));

		// Runs on every click, even when applyFilter keeps the current filter.
		activity.gpuImageView.requestRender();

	}
}
