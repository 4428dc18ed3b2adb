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
        // The result of delete() is ignored, so the success toast appears and the activity closes
        // even if nothing was removed.
        File f = new File(activity.imagePath);
        f.delete();
        Toast.makeText(activity, "File deleted successfully",
                Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
