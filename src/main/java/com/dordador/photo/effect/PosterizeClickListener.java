package com.dordador.photo.effect;

import android.view.View;

// SKELETON: to be completed under issue 8.
class PosterizeClickListener implements View.OnClickListener {

	final EffectsActivity activity;

	PosterizeClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	}
}
