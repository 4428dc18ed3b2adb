/*
 * Deletes the image file whose path the large-image screen holds, then shows a short toast with
 * the result.
 */
package com.telvivo.creationlibrary;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteImageClickListener implements View.OnClickListener {
    final LargeImageActivity activity;

    DeleteImageClickListener(LargeImageActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ShowToast")
    public void onClick(View v) {
        // The screen closes only when the file was removed; otherwise the user is told.
        File f = new File(activity.imagePath);
        // File.delete returns false rather than throwing when the file is missing or cannot be
        // removed, so both cases show the failure toast.
        if (!f.delete()) {
            Toast.makeText(activity, "File could not be deleted",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity, "File deleted successfully",
                Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
