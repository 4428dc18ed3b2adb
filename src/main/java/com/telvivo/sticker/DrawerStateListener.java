/*
 * Drawer listener for the sticker gallery that slides the fragment's content view sideways in step
 * with the drawer and stores the offset on the fragment. The open and close callbacks add no
 * behavior of their own.
 */
package com.telvivo.sticker;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {

    final StickerGalleryFragment fragment;

    DrawerStateListener(StickerGalleryFragment fragment) {
        this.fragment = fragment;
    }

    public void onDrawerStateChanged(int state) {
        switch (state) {
            // Settling only asks the drawer whether the left side is open.
            case DrawerLayout.STATE_SETTLING:
                fragment.drawerLayout.isDrawerOpen(Gravity.LEFT);
                break;
        }
    }

    @SuppressLint("NewApi")
    public void onDrawerOpened(View view) {
    }

    @SuppressLint("NewApi")
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // A width of zero or less means it is not known yet, so refresh runs before the offset is
        // computed from it.
        if (fragment.drawerWidth <= 0) {
            fragment.refresh();
        }
        // Offset is -slideOffset times drawerWidth; e.g. 0.5 with width 400 gives -200.
        fragment.contentOffset = -slideOffset * fragment.drawerWidth;
        // View.setX exists only from Honeycomb on; older devices keep the stored offset, but the
        // view does not move.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            fragment.contentView
                    .setX(fragment.contentOffset);
        }
    }

    @SuppressLint("NewApi")
    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
    }

}
