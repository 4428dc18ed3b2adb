/*
 * Base view for decorations. It offers a yes/no confirmation dialog that deletes a given view from
 * its parent layout. Its selection, data, matrix and hit-test methods do nothing or return null or
 * false. The touch-up listener is only stored in a protected field.
 */
package com.telvivo.mytext;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import dp.and.status.dpandstatus.free.app.R;

public class DecorateView extends View {
    protected TouchUpListener touchUpListener;

    public DecorateView(Context context) {
        super(context);
    }

    public void setDecorateViewSelected(boolean b) {
    }

    public BaseData getData() {
        return null;
    }

    public void showDeleteDialog(Context context, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Yes passes the target view to DeleteConfirmListener for removal; no does nothing, so the
        // view stays.
        builder.setMessage(R.string.collage_lib_delete_message).setCancelable(true).setPositiveButton(context.getString(android.R.string.yes), new DeleteConfirmListener(this, view)).setNegativeButton(context.getString(android.R.string.no), new DeleteCancelListener(this));
        builder.create().show();
    }

    /**
     * Nothing happens when the view has no parent, so onRemoved runs only after a view has
     * actually been removed.
     */
    public void removeDecorateView(View view) {
        ViewGroup layout = (ViewGroup) view.getParent();
        if (layout != null) {
            layout.removeView(view);
            onRemoved();
        }
    }

    public void onRemoved() {
    }

    public boolean hasSelection() {
        return false;
    }

    public void setMatrix(MyMatrix matrix) {
    }

    public void setOnDecorateViewTouchUp(TouchUpListener listener) {
        this.touchUpListener = listener;
    }

    public boolean hitTest(float x, float y) {
        return false;
    }
}
