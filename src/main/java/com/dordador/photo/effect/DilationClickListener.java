/*
 * Handles a tap on the dilation control by passing a newly built dilation filter to the activity,
 * then requesting a redraw of the GPU view.
 */
package com.dordador.photo.effect;

import android.view.View;

/**
 * Applies the dilation effect to the main image.
 */
class DilationClickListener implements View.OnClickListener {

	final EffectsActivity activity;

	DilationClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		activity.applyFilter(FilterFactory.createFilter(activity,
				FilterType.DILATION));

		activity.gpuImageView.requestRender();

	}
}
