/*
 * On a tap, builds a new emboss filter through FilterFactory, gives it to the activity's
 * applyFilter and asks the GPU view to render again.
 */
package com.dordador.photo.effect;

import android.view.View;

/**
 * Applies the emboss effect to the main image.
 */
class EmbossClickListener implements View.OnClickListener {

	final EffectsActivity activity;

	EmbossClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		activity.applyFilter(FilterFactory.createFilter(activity,
				FilterType.EMBOSS));

		activity.gpuImageView.requestRender();

	}
}
