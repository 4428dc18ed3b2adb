/*
 * Runnable that calls refresh on the gallery fragment, so that a refresh can be posted to run
 * later.
 */
package com.telvivo.sticker;

class GalleryRefreshRunnable implements Runnable {

    final StickerGalleryFragment fragment;

    GalleryRefreshRunnable(StickerGalleryFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        fragment.refresh();
    }
}
