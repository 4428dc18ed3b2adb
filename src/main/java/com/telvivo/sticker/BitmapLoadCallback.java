package com.telvivo.sticker;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.a.a.aq;
import com.a.a.bi;

/**
 * When the bitmap arrives, saves it on a new thread so file writing stays off the calling thread.
 */
class BitmapLoadCallback implements bi {

	final StickerImageLoader loader;
	final String url;

	BitmapLoadCallback(StickerImageLoader stickerimageloader, String s) {
		super();
		loader = stickerimageloader;
		url = s;
	}

	public void a(Bitmap bitmap, aq aq) {
		(new Thread(new BitmapSaveRunnable(this, bitmap))).start();
	}

	public void a(Drawable drawable) {
	}

	public void b(Drawable drawable) {
	}

}
