package com.dordador.photo.effect;

import android.view.View;

// SKELETON: to be completed under issue 8.
class BulgeDistortionClickListener implements View.OnClickListener {

	final EffectsActivity activity;

	BulgeDistortionClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	}
}
