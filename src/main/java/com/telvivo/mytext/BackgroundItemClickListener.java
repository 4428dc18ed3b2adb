/*
 * Handles taps in the owning panel's background color grid by saving the tapped color into the
 * panel's text data.
 */
package com.telvivo.mytext;

import android.view.View;
import android.widget.AdapterView;

class BackgroundItemClickListener implements AdapterView.OnItemClickListener {

	final FontPickerPanel owner;

	BackgroundItemClickListener(FontPickerPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		int color = (Integer) this.owner.backgroundGrid
				.getItemAtPosition(position);
		this.owner.textData.setColorValue(color);
		// The preview uses getColor rather than the raw tap, so the stored alpha is applied to the
		// tapped color.
		this.owner.previewView.setBackgroundColor(this.owner.textData.getColor());
	}

}
