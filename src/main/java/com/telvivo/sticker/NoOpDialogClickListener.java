/*
 * Dialog button listener that holds the gallery fragment but does nothing on click, so the button
 * only closes the dialog.
 */
package com.telvivo.sticker;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    final StickerGalleryFragment fragment;

    NoOpDialogClickListener(StickerGalleryFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
