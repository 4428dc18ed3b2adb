/*
 * Handles a tap on the exposure control: a freshly created exposure filter goes to the activity's
 * applyFilter, then the GPU view is asked to redraw.
 */
package com.dordador.photo.effect;

import android.view.View;

/**
 * Applies the exposure effect to the main image.
 */
class ExposureClickListener implements View.OnClickListener {

	final EffectsActivity activity;

	ExposureClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		activity.applyFilter(FilterFactory.createFilter(activity,
				FilterType.EXPOSURE));

		activity.gpuImageView.requestRender();

	}
}
