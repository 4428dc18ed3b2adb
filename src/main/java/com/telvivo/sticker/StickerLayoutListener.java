package com.telvivo.sticker;

import android.os.Build;
import android.view.ViewGroup;

import com.telvivo.mytext.BaseData;
import com.telvivo.mytext.DecorateView;
import com.telvivo.mytext.TextEditListener;

/**
 * Listener for the layout container of the view for user interactions.
 */
class StickerLayoutListener implements TextEditListener {
    final ViewGroup viewGroup;

    /**
     * Instantiates a StickerLayoutListener with the provided layout container.
     *
     * @param textLayout the layout container for the view
     */
    StickerLayoutListener(ViewGroup textLayout) {
        this.viewGroup = textLayout;
    }

    /**
     * Raises the changed view above its siblings. Before KitKat, bringToFront does not relayout by
     * itself, so the container is asked to.
     */
    @Override
    public void onViewChanged(DecorateView stickerView) {
        stickerView.bringToFront();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            viewGroup.requestLayout();
        }
    }

    @Override
    public void onDataChanged(BaseData data) {

    }
}
