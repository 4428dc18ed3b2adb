/*
 * Applies the tapped font. The grid position is used as an index into TextLibManager.fontPaths.
 * The preview text switches typeface only if the font loads, but the path is handed to the text
 * data in every case.
 */
package com.telvivo.mytext;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final FontPickerPanel owner;

    FontItemClickListener(FontPickerPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Typeface typeface = FontCache.loadTypeface(this.owner.context, TextLibManager.fontPaths[position]);
        if (typeface != null) {
            this.owner.previewView.setTypeface(typeface);
        }
        this.owner.textData.loadFont(TextLibManager.fontPaths[position], this.owner.context);
    }
}
