/*
 * Click handler for the RGB button; it switches the EffectsActivity preview to an RGB filter, then
 * asks the view to render.
 */
package com.dordador.photo.effect;

import android.view.View;

class RgbClickListener implements View.OnClickListener {
	
	final EffectsActivity activity;

	RgbClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		activity.applyFilter(FilterFactory.createFilter(activity, FilterType.RGB));
		
		activity.gpuImageView.requestRender();
		
	}

}
