package com.dordador.photo.effect;

import android.widget.SeekBar;

/**
 * Passes the intensity bar's value to the current filter's controller and redraws the picture.
 */
class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final EffectsActivity activity;

	IntensitySeekBarListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Runs for changes made in code too, since fromUser is not checked, so setting the bar's
		// progress also moves the filter.
		activity.intensityController.setIntensity(progress);
		activity.gpuImageView.requestRender();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
