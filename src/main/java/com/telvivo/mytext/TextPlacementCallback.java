/*
 * Places confirmed text in the container: it decodes the handle bitmaps once into fields shared on
 * the manager, looks for an existing TextEditorView with the same uuid, and either updates that
 * view or builds, positions and wires a new one. It then redraws the view and removes the
 * manager's current font picker panel.
 */
package com.telvivo.mytext;

import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import dp.and.status.dpandstatus.free.app.R;

class TextPlacementCallback implements TextDataCallback {

    final TextLibManager manager;
    final android.support.v4.app.FragmentActivity activity;
    final ViewGroup container;
    final int containerId;
    final android.support.v4.app.FragmentManager fragmentManager;

    TextPlacementCallback(TextLibManager manager, android.support.v4.app.FragmentActivity activity, ViewGroup container, int containerId, android.support.v4.app.FragmentManager fragmentManager) {
        this.manager = manager;
        this.activity = activity;
        this.container = container;
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onTextData(TextData data) {
        // Decoded only while null, so later placements reuse the same bitmaps.
        if (manager.removeBitmap == null) {
            manager.removeBitmap = BitmapFactory.decodeResource(
                    activity.getResources(), R.drawable.remove_text);
        }
        if (manager.scaleBitmap == null) {
            manager.scaleBitmap = BitmapFactory.decodeResource(
                    activity.getResources(), R.drawable.scale_text);
        }
        if (manager.editBitmap == null) {
            manager.editBitmap = BitmapFactory.decodeResource(
                    activity.getResources(), R.drawable.ic_text_snap_edit2);
        }
        if (manager.switchBitmap == null) {
            manager.switchBitmap = BitmapFactory.decodeResource(
                    activity.getResources(), R.drawable.ic_text_snap_switch);
        }
        if (manager.blackBarBitmap == null) {
            manager.blackBarBitmap = BitmapFactory.decodeResource(
                    activity.getResources(), R.drawable.ic_text_black_bar);
        }
        TextEditorView view = null;

        // The scan does not stop at a match, so with duplicate uuids the last matching view wins.
        for (int i = 0; i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            if (v instanceof TextEditorView) {
                TextEditorView curr = (TextEditorView) v;
                if (curr.textData.uuid.compareTo(data.uuid) == 0) {
                    view = curr;
                }
            }
        }
        if (view == null) {

            Rect bounds = new Rect();
            String[] lines = data.text.split("\n");
            int h = 0, w = 0;
            // h is an int, so each subtraction of the float line height truncates; w keeps the
            // widest line's bound width.
            for (String line : lines) {
                h -= data.paint.descent() - data.paint.ascent();
                data.paint.getTextBounds(line, 0, line.length(), bounds);

                if (bounds.width() > w) {
                    w = bounds.width();
                }
            }
            // Adding one line back leaves h at minus (lines - 1) line heights, e.g. three lines of
            // height 40 give -80.
            h += data.paint.descent() - data.paint.ascent();
            Log.e(TextLibManager.logTag, "height "+h);
            float screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
            float screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // Centers the widest line horizontally and puts the block near the upper third,
            // shifted down by -h: on a 1080x1920 screen with w 300 and h -80, posX is 390 and posY
            // about 628.6.
            data.posX = (screenWidth / 2) - (w / 2);
            data.posY = (screenHeight / 3.5f) - h;

            view = new TextEditorView(activity, data, manager.removeBitmap,
                    manager.scaleBitmap, manager.editBitmap, manager.switchBitmap, manager.blackBarBitmap);
            // Wired like restored views so the new text can be brought forward and tapped to edit
            // again.
            view.setTextAndStickerViewSelectedListener(manager.createViewListener(container));
            view.setSingleTapListener(manager.createTextDataListener(activity, container, containerId));
            container.addView(view);
        } else {
            // An existing view keeps its object and takes the new values; the font is reloaded
            // from its path when one is set.
            view.textData.copyFrom(data);
            if (data.getFontPath() != null) {
                view.textData.loadFont(data.getFontPath(), activity);
            }
        }

        view.invalidate();
        fragmentManager.beginTransaction().remove(manager.textLibFragment)
                .commit();
    }

}
