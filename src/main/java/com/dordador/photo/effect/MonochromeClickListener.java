/*
 * Click handler for the monochrome button; it switches the EffectsActivity preview to a monochrome
 * filter and requests a new render.
 */
package com.dordador.photo.effect;

import android.view.View;

class MonochromeClickListener implements View.OnClickListener {

	final EffectsActivity activity;

	MonochromeClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		activity.applyFilter(FilterFactory.createFilter(activity,
				FilterType.MONOCHROME));

		activity.gpuImageView.requestRender();

	}
}
