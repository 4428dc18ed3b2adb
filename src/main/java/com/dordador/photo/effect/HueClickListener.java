package com.dordador.photo.effect;

import android.view.View;

// SKELETON: to be completed under issue 8.
class HueClickListener implements View.OnClickListener {

	final EffectsActivity activity;

	HueClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	}
}
