package com.telvivo.sticker;

import android.content.Context;

// SKELETON: to be completed under issue 6.
class StickerImageLoader {
    final Context context;

    StickerImageLoader(Context context) {
        this.context = context;
    }
}
