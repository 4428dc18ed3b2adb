/*
 * Handles a tap on one grid cell. The position fixed at construction selects the path sent to the
 * large-image screen, and MyPhotos is notified afterwards.
 */
package com.telvivo.creationlibrary;

import android.content.Intent;
import android.view.View;

class PhotoClickListener implements View.OnClickListener {
    final PhotoGridAdapter adapter;
    final int position;

    PhotoClickListener(PhotoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // open the tapped image in LargeImageActivity
        Intent i = new Intent(adapter.activity,
                LargeImageActivity.class);
        // The path is looked up when the cell is tapped, not when it was built, and travels under
        // the extra key "iimage".
        i.putExtra("iimage", (String) adapter.imagePaths
                .get(position));
        adapter.activity.startActivity(i);
        // Runs as soon as startActivity returns, before the new screen appears.
        adapter.activity.afterPhotoOpened();
    }
}
