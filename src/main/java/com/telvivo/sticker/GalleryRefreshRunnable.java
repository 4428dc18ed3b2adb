package com.telvivo.sticker;

/**
 * Refreshes the gallery fragment when posted to a thread or handler.
 */
class GalleryRefreshRunnable implements Runnable {

    final StickerGalleryFragment fragment;

    GalleryRefreshRunnable(StickerGalleryFragment stickergalleryfragment) {
        super();
        fragment = stickergalleryfragment;
    }

    public void run() {
        fragment.refresh();
    }
}
