package com.dordador.photo.effect;

import android.view.MotionEvent;
import android.view.View;

// SKELETON: to be completed under issue 8.
class CompareTouchListener implements View.OnTouchListener {
	final EffectsActivity activity;

	CompareTouchListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
