/*
 * Callback that verifyStickerFile invokes when a sticker file is absent.
 */
package com.telvivo.sticker;

public interface MissingFileListener {
	void onMissing();
}
