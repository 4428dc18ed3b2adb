/*
 * Writes one downloaded bitmap as a PNG into the stickers folder and names the file after the last
 * path segment of the url. Any exception is printed and swallowed.
 */
package com.telvivo.sticker;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

class BitmapSaveRunnable implements Runnable {

	final BitmapLoadCallback callback;
	final Bitmap bitmap;

	BitmapSaveRunnable(BitmapLoadCallback callback, Bitmap bitmap) {
		this.callback = callback;
		this.bitmap = bitmap;
	}

	public void run() {
		// The name is the text after the last '/', so "a/b/star.png" gives "star.png"; a url with
		// no '/' gives lastIndexOf -1, start index 0, and the whole url is used.
		File file = StickerFileUtils.getFile(
				callback.url.substring(callback.url.lastIndexOf('/') + 1,
						callback.url.length()), callback.loader.context, "",
				"/stickers/");
		if (file == null || !file.getParentFile().isDirectory()) {
			return;
		}
		try {
			file.createNewFile();
			FileOutputStream fileOutStr = new FileOutputStream(file);
			bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 90,
					fileOutStr);
			fileOutStr.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
