package com.telvivo.sticker;

import android.content.DialogInterface;

/**
 * Dialog button handler that does nothing; the dialog just closes on click.
 */
class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    final StickerGalleryFragment fragment;

    NoOpDialogClickListener(StickerGalleryFragment stickergalleryfragment) {
        super();
        fragment = stickergalleryfragment;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
    }
}
