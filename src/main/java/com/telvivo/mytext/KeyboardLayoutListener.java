/*
 * Resizes a content panel to match the soft keyboard height on every global layout pass. The
 * keyboard height is measured as the part of the root layout's height that lies outside the
 * visible window frame.
 */
package com.telvivo.mytext;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final FontPickerPanel owner;

    final RelativeLayout contentLayout;

    final RelativeLayout rootLayout;

    KeyboardLayoutListener(FontPickerPanel owner, RelativeLayout rootLayout, RelativeLayout contentLayout) {
        this.owner = owner;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    // Sizes the content layout to the soft keyboard height once the keyboard is shown.
    @Override
    public void onGlobalLayout() {
        int rootHeight = this.rootLayout.getHeight();
        Rect r = new Rect();
        this.rootLayout.getWindowVisibleDisplayFrame(r);
        // Example: a root 1800 px tall with a visible frame 1100 px tall gives 700, which passes
        // the 150 check below.
        int softKeyboardHeight = rootHeight - (r.bottom - r.top);
        // Heights of 150 or less are ignored. Skipping a height that is already set avoids
        // starting a new layout pass when nothing has changed.
        if (softKeyboardHeight > 150 && this.contentLayout.getLayoutParams().height != softKeyboardHeight) {
            this.contentLayout.getLayoutParams().height = softKeyboardHeight;
            this.contentLayout.requestLayout();
        }
    }
}
