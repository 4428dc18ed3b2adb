/*
 * Caches one nav row's title, icon and badge views between getView calls.
 */
package com.telvivo.sticker;

import android.widget.ImageView;
import android.widget.TextView;

class NavViewHolder {
    TextView title;
    ImageView icon;
    ImageView badge;
}
