package com.telvivo.sticker;

import android.view.View;
import android.widget.AdapterView;

/**
 * Switching to a different group loads groups lazily and shows group i - 1, so position 0 never
 * maps to a group.
 */
class StickerItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final StickerGalleryFragment fragment;

    StickerItemClickListener(StickerGalleryFragment stickergalleryfragment) {
        super();
        fragment = stickergalleryfragment;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        fragment.controller.closeDrawer(fragment.controllerKey);
        if (fragment.selectedPosition != i) {
            if (fragment.stickerGroups == null) {
                fragment.loadGroups();
            }
            // Position 0 here would index -1 and throw.
            fragment.adapter.setStickers(fragment.stickerGroups[i - 1]);
            fragment.listView.smoothScrollToPosition(0);
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.selectedPosition = i;
    }

}
