/*
 * Handles a tap on the bulge distortion control: it hands a new bulge filter from FilterFactory to
 * the activity's applyFilter, then asks the GPU view for a fresh frame.
 */
package com.dordador.photo.effect;

import android.view.View;

/**
 * Applies the bulge distortion effect to the main image.
 */
class BulgeDistortionClickListener implements View.OnClickListener {

	final EffectsActivity activity;

	BulgeDistortionClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		activity.applyFilter(FilterFactory.createFilter(activity,
				FilterType.BULGE_DISTORTION));

		activity.gpuImageView.requestRender();

	}
}
