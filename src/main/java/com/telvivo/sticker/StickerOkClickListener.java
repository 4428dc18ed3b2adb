/*
 * Click handler for the gallery header and OK button. The header closes the fragment. OK collects
 * the selected stickers, resolves each one to a local file or starts a download for it, and hands
 * the array to the selection callback once the shared pendingDownloads counter is back at zero.
 * StickerDownloadCallback finishes that hand-off for downloads that complete later, and
 * TimeoutRunnable gives up after thirty seconds.
 */
package com.telvivo.sticker;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import dp.and.status.dpandstatus.free.app.R;

import java.io.File;

class StickerOkClickListener implements View.OnClickListener {

    final StickerGalleryFragment fragment;

    StickerOkClickListener(StickerGalleryFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.textView_header) {
            fragment.close();
        }
        if (id == R.id.sticker_gallery_ok) {
            // The 30000 ms timeout is posted before the empty-selection check, so it is scheduled
            // even when nothing is selected; it acts only while pendingDownloads is above zero.
            new Handler().postDelayed(new TimeoutRunnable(this), 30000L);
            // reset the download state of every sticker in every group
            for (int i = 0; i < fragment.stickerGroups.length; i++) {
                StickerData2[] group = fragment.stickerGroups[i];
                for (int k = 0; k < group.length; k++) {
                    group[k].downloadState = 0;
                }
            }
            StickerData2[] stickers;
            // With nothing selected, a toast is shown and the category drawer reopens, and the
            // selection list stays as it was.
            if (fragment.selectedStickers.size() == 0) {
                Toast.makeText(fragment.context, "Please Select Sticker!", Toast.LENGTH_LONG).show();
                fragment.drawerLayout.openDrawer(fragment.drawerView);
                return;
            }
            stickers = new StickerData2[fragment.selectedStickers.size()];
            for (int i = 0; i < stickers.length; i++) {
                stickers[i] = (StickerData2) fragment.selectedStickers.get(i);
            }

            // The list is copied into an array before clearing, so later clicks start from an
            // empty selection.
            fragment.selectedStickers.clear();
            if (fragment.selectionCallback == null) {
                android.support.v4.app.FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager()
                        .beginTransaction();
                transaction.remove(fragment.overlay);
                transaction.commit();
            } else {
                int j = 0;
                while (j < stickers.length) {
                    // Only stickers whose selected flag is set are resolved; the others still stay
                    // in the array passed on.
                    if (stickers[j].selected) {
                        if (fragment.progressView.getVisibility() != View.VISIBLE) {
                            fragment.progressView
                                    .setVisibility(View.VISIBLE);
                        }
                        // Each sticker counts up first, and a file already on disk counts straight
                        // back down. For example, three selected stickers with one cached leave
                        // the counter two higher, and the callback waits for
                        // StickerDownloadCallback.
                        fragment.pendingDownloads++;
                        StickerData2 sticker = stickers[j];
                        File file = StickerFileUtils.getFile(
                                StickerFileUtils.getFileName(sticker.url),
                                fragment.context, "", "/stickers/");
                        if (file.exists()) {
                            Log.e("StickerGalleryFragment",
                                    "file already downloaded!");
                            sticker.path = file.getAbsolutePath();
                            fragment.pendingDownloads--;
                        } else {
                            StickerFileUtils.verifyStickerFile(
                                    fragment.getActivity(),
                                    stickers[j].url,
                                    new StickerDownloadCallback(this,
                                            sticker, stickers));
                        }
                    }
                    j++;
                }
                // Zero or less here means no download is still outstanding, so the result is
                // delivered right away.
                if (fragment.pendingDownloads <= 0) {
                    if (fragment.progressView != null) {
                        fragment.progressView
                                .setVisibility(View.INVISIBLE);
                    }
                    if (fragment.selectionCallback != null) {
                        fragment.selectionCallback
                                .onStickersSelected(stickers);
                    } else {
                        fragment.getActivity().getSupportFragmentManager().beginTransaction()
                                .remove(fragment.overlay).commit();
                    }
                }
            }
        }
    }

}
