package com.dordador.photo.effect;

import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the original picture while the compare button is pressed, and the filtered one again
 * when it is released.
 */
class CompareTouchListener implements View.OnTouchListener {
	final EffectsActivity activity;

	CompareTouchListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			activity.imageView.setVisibility(View.VISIBLE);
			activity.gpuImageView.setVisibility(View.INVISIBLE);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			activity.imageView.setVisibility(View.INVISIBLE);
			activity.gpuImageView.setVisibility(View.VISIBLE);
		}
		// Returning true claims the gesture, so the later ACTION_UP reaches this listener; moves
		// and other actions change neither view.
		return true;
	}
}
