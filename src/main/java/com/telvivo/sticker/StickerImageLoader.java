package com.telvivo.sticker;

import android.content.Context;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Loads a sticker's picture by its url with Picasso into a BitmapLoadCallback, which saves it under
 * files/stickers/.
 */
class StickerImageLoader {
    final Context context;
    // Picasso holds its targets weakly, so the callbacks are kept here.
    final ArrayList<BitmapLoadCallback> callbacks = new ArrayList<BitmapLoadCallback>();

    StickerImageLoader(Context context) {
        this.context = context;
    }

    void load(String url) {
        BitmapLoadCallback callback = new BitmapLoadCallback(this, url);
        // One callback is added per call, and they stay for the loader's lifetime.
        callbacks.add(callback);
        Picasso.with(context).load(url).into(callback);
    }
}
