package com.telvivo.sticker;

/**
 * Opens the drawer with the category list when run.
 */
class GalleryHideRunnable implements Runnable {

    final StickerGalleryFragment fragment;

    GalleryHideRunnable(StickerGalleryFragment stickergalleryfragment) {
        super();
        fragment = stickergalleryfragment;
    }

    public void run() {
        fragment.controller.openDrawer(fragment.controllerKey);
    }
}
