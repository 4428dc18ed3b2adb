/*
 * Gets one file indexed by the media scanner: the constructor connects, onMediaScannerConnected
 * submits the stored absolute path, and onScanCompleted disconnects.
 */
package com.telvivo.mytext;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    final TextLibTestActivity activity;
	private MediaScannerConnection connection;
	private String filePath, mimeType;

	public MediaScanClient(TextLibTestActivity activity, Context ctx, final File file, String mimeType) {
		this.activity = activity;
		filePath = file.getAbsolutePath();
		connection = new MediaScannerConnection(ctx, this);
		// Scanning must wait for the connected callback, so the constructor only starts the
		// connection.
		connection.connect();
	}

	@Override
	public void onMediaScannerConnected() {
		connection.scanFile(filePath, mimeType);
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		connection.disconnect();
	}
}
