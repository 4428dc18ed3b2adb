package com.dordador.photo.effect;

import android.view.View;

// SKELETON: to be completed under issue 8.
class PixelationClickListener implements View.OnClickListener {

	final EffectsActivity activity;

	PixelationClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	}
}
