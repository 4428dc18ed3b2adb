package com.telvivo.sticker;

import android.view.View;
import android.widget.AdapterView;

/**
 * Switching to a different group loads groups lazily and shows group position - 1, so position 0
 * never maps to a group.
 */
class StickerItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final StickerGalleryFragment fragment;

    StickerItemClickListener(StickerGalleryFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        fragment.drawerLayout.closeDrawer(fragment.drawerView);
        if (fragment.selectedPosition != position) {
            if (fragment.stickerGroups == null) {
                fragment.loadGroups();
            }
            // Position 0 here would index -1 and throw.
            fragment.adapter.setStickers(fragment.stickerGroups[position - 1]);
            fragment.gridView.smoothScrollToPosition(0);
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.selectedPosition = position;
    }

}
