/*
 * Click handler for the highlight-shadow button; it asks EffectsActivity to switch the preview to
 * that filter, then requests a new render.
 */
package com.dordador.photo.effect;

import android.view.View;

class HighlightShadowClickListener implements View.OnClickListener {
	
	final EffectsActivity activity;

	HighlightShadowClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		activity.applyFilter(FilterFactory.createFilter(activity, FilterType.HIGHLIGHT_SHADOW));
		
		activity.gpuImageView.requestRender();
		
	}

}
