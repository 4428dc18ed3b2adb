package com.dordador.photo.effect;

import android.view.View;

// SKELETON: to be completed under issue 8.
class SwirlClickListener implements View.OnClickListener {

	final EffectsActivity activity;

	SwirlClickListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	}
}
