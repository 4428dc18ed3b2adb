/*
 * Handles taps in the panel's text color grid: applyColor gives the tapped color the paint's
 * current alpha and sets it on the paint, and the result colors the preview text.
 */
package com.telvivo.mytext;

import android.view.View;
import android.widget.AdapterView;

class TextColorItemClickListener implements AdapterView.OnItemClickListener {

	final FontPickerPanel owner;

	TextColorItemClickListener(FontPickerPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		int color = (Integer) this.owner.colorGrid.getItemAtPosition(position);
		this.owner.previewView.setTextColor(this.owner.textData
				.applyColor(color));
	}

}
