package com.telvivo.sticker;

/**
 * Calls h on the controller with the fragment's key when run.
 */
class GalleryHideRunnable implements Runnable {

    final StickerGalleryFragment fragment;

    GalleryHideRunnable(StickerGalleryFragment stickergalleryfragment) {
        super();
        fragment = stickergalleryfragment;
    }

    public void run() {
        fragment.controller.h(fragment.controllerKey);
    }
}
