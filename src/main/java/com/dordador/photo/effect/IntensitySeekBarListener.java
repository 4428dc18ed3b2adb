package com.dordador.photo.effect;

import android.widget.SeekBar;

// SKELETON: to be completed under issue 8.
class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final EffectsActivity activity;

	IntensitySeekBarListener(EffectsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
