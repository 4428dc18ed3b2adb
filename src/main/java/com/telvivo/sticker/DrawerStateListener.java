package com.telvivo.sticker;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

/**
 * Drawer listener that moves the content view along with the drawer's slide offset.
 */
class DrawerStateListener extends android.support.v4.widget.q {

    final StickerGalleryFragment fragment;

    DrawerStateListener(StickerGalleryFragment stickergalleryfragment) {
        super();
        fragment = stickergalleryfragment;
    }

    public void a(int state) {
        switch (state) {
            // State 2 switches the controller via e(3).
            case 2:
                fragment.controller.e(3);
                break;
        }
    }

    @SuppressLint("NewApi")
    public void a(View view) {
    }

    @SuppressLint("NewApi")
    public void a(View view, float f) {
        if (fragment.drawerWidth <= 0) {
            fragment.refresh();
        }
        // Offset is -f times drawerWidth; e.g. f = 0.5 with width 400 gives -200.
        fragment.contentOffset = (float) ((double) (-f) * (double) fragment.drawerWidth);
        // View.setX exists only from API 11, so older versions skip the move.
        if (Build.VERSION.SDK_INT >= 11) {
            fragment.contentView
                    .setX(fragment.contentOffset);
        }
    }

    @SuppressLint("NewApi")
    public void b(View view) {
        super.b(view);
    }

}
