/*
 * Picasso load target: when a sticker bitmap arrives, it passes the bitmap and this callback's url
 * to a BitmapSaveRunnable on a new thread. Failed loads and pre-load events are ignored.
 */
package com.telvivo.sticker;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class BitmapLoadCallback implements Target {

	final StickerImageLoader loader;
	final String url;

	BitmapLoadCallback(StickerImageLoader loader, String url) {
		this.loader = loader;
		this.url = url;
	}

	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
		new Thread(new BitmapSaveRunnable(this, bitmap)).start();
	}

	public void onBitmapFailed(Drawable drawable) {
	}

	public void onPrepareLoad(Drawable drawable) {
	}

}
