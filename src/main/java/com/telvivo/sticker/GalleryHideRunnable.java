package com.telvivo.sticker;

/**
 * Opens the drawer with the category list when run.
 */
class GalleryHideRunnable implements Runnable {

    final StickerGalleryFragment fragment;

    GalleryHideRunnable(StickerGalleryFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        fragment.drawerLayout.openDrawer(fragment.drawerView);
    }
}
