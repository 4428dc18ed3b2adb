package com.telvivo.sticker;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Shows and hides the sticker gallery over the editor, places the stickers chosen in it on the
 * picture as StickerViews, and saves and restores them when the activity is recreated.
 */
public class StickerManager implements StickerSelectionCallback {
    StickerGalleryFragment stickerFragment;
    ViewGroup container;

    public void showStickerFragment(FragmentActivity activity, ViewGroup container, int containerResID) {
        this.container = container;
        stickerFragment = new StickerGalleryFragment();
        stickerFragment.selectionCallback = this;
        // The same tag is looked up in reopenStickerFragment.
        activity.getSupportFragmentManager().beginTransaction().replace(containerResID, stickerFragment,
                "myStickerFragmentTag").commit();
    }

    /**
     * @return true if a shown gallery was closed, otherwise false
     */
    public boolean hideStickerFragment() {
        // isVisible is false for a gallery not yet added or already removed, and nothing is closed
        // then.
        if (stickerFragment != null && stickerFragment.isVisible()) {
            stickerFragment.close();
            return true;
        }
        return false;
    }

    /** A gallery still shown from before the recreation hands its stickers to this manager. */
    public void reopenStickerFragment(FragmentActivity activity, ViewGroup container) {
        this.container = container;
        stickerFragment = (StickerGalleryFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("myStickerFragmentTag");
        if (stickerFragment != null) {
            // The gallery outlives the recreated activity, so its callback is pointed at this new
            // manager.
            stickerFragment.selectionCallback = this;
        }
    }

    public void saveStickerData(Bundle outState, ViewGroup container) {
        ArrayList<StickerData> stickers = new ArrayList<StickerData>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            if (v instanceof StickerView) {
                // Only stickers are saved; other children of the container are skipped.
                stickers.add(((StickerView) v).data);
            }
        }
        // The key must match the one read in restoreStickerData.
        outState.putParcelableArray("sticker_data_array", stickers.toArray(new StickerData[0]));
    }

    public void restoreStickerData(FragmentActivity activity, Bundle savedState, ViewGroup container) {
        // getParcelableArray returns a Parcelable[], not a StickerData[], so the items are
        // converted; the key is absent if nothing was saved.
        StickerData[] stickers = StickerData.fromParcelables(savedState.getParcelableArray("sticker_data_array"));
        if (stickers != null) {
            for (StickerData data : stickers) {
                // Views are added in saved order, so the stacking is kept.
                addStickerView(data, container);
            }
        }
    }

    StickerView addStickerView(StickerData data, ViewGroup container) {
        StickerView view = new StickerView(container.getContext(), data);
        view.setTextAndStickerViewSelectedListener(new StickerLayoutListener(container));
        container.addView(view);
        return view;
    }

    /**
     * Places each sticker that has a file, the first in the picture's centre and each next one a
     * quarter of its size lower right, then closes the gallery. When a file is missing, OK hands
     * the selection on twice (StickerDownloadCallback at once, then OK itself): only the first,
     * while the gallery is open, counts.
     */
    @Override
    public void onStickersSelected(StickerData2[] stickers) {
        // onDismissed clears stickerFragment on close, so the second hand-off returns here.
        if (stickerFragment == null) {
            return;
        }
        for (int i = 0; i < stickers.length; i++) {
            // A sticker whose file is not saved yet has no path and is skipped.
            if (stickers[i].path != null) {
                StickerView view = addStickerView(new StickerData(stickers[i].path), container);
                // i counts every selected sticker, skipped ones too; in 1080 by 1920 with 200 by
                // 200 stickers, i 0 goes to (440, 860) and i 1 to (490, 910).
                view.data.matrix.postTranslate(
                        (container.getWidth() - view.bounds.width()) / 2 + i * view.bounds.width() / 4,
                        (container.getHeight() - view.bounds.height()) / 2 + i * view.bounds.height() / 4);
            }
        }
        // The gallery closes even when no sticker was placed.
        stickerFragment.close();
    }

    @Override
    public void onDismissed() {
        stickerFragment = null;
    }
}
