/*
 * Raises a changed DecorateView above its siblings in the container; data changes are ignored.
 */
package com.telvivo.mytext;

import android.os.Build;
import android.view.ViewGroup;

class DecorateViewListener implements TextEditListener {

    final TextLibManager manager;
    final ViewGroup container;

    DecorateViewListener(TextLibManager manager, ViewGroup container) {
        this.manager = manager;
        this.container = container;
    }

    @Override
    public void onViewChanged(DecorateView view) {
        view.bringToFront();
        // Before KitKat, bringToFront alone does not relayout the parent, so the new order is
        // applied by requesting layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            container.requestLayout();
        }
    }

    @Override
    public void onDataChanged(BaseData updatedData) {
    }

}
