/*
 * Receiver of the gallery result; onStickersSelected gets the array built when OK is pressed.
 */
package com.telvivo.sticker;

public interface StickerSelectionCallback {

    void onDismissed();

    void onStickersSelected(StickerData2[] stickers);
}
