/*
 * Holds the thumbnail and check-mark image views of one sticker item.
 */
package com.telvivo.sticker;

import android.widget.ImageView;

class StickerViewHolder {

    ImageView thumbView;
    ImageView checkView;
}
