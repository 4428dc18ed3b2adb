/*
 * Shows a progress dialog on the UI thread, scales and writes StatusTextHolder.savedBitmap to
 * external storage in the background, then dismisses the dialog, asks the media scanner to index
 * the file and opens it. savedPath is the only state passed from the background step to
 * onPostExecute; null there means nothing was written.
 */
package com.telvivo.mytext;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import dp.and.status.dpandstatus.free.app.R;

import com.telvivo.sticker.StatusTextHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves the captured picture at twice its size as a JPEG, then opens it.
 */
class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
    final TextLibTestActivity activity;
    ProgressDialog progressDialog;
    String savedPath;

    SaveBitmapTask(TextLibTestActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Doubles both sides, e.g. 540x960 becomes 1080x1920; savedBitmap must be set before the
        // task runs.
        Bitmap b = activity.scaleBitmap(StatusTextHolder.savedBitmap, StatusTextHolder.savedBitmap.getWidth() * 2, StatusTextHolder.savedBitmap.getHeight() * 2);
        String fname = String.valueOf(System.currentTimeMillis());
        // No separator is added, so the directory string resource supplies any slashes around the
        // folder name; the millisecond timestamp forms the file name.
        savedPath = Environment.getExternalStorageDirectory().toString() + activity.getString(R.string.directory) + fname + ".jpg";
        File file = new File(savedPath);
        // Creates any missing folders; its result is not checked, so a failure shows up as the
        // write below failing.
        file.getParentFile().mkdirs();
        // A failed write is logged and clears savedPath, so onPostExecute opens nothing.
        try {
            OutputStream fout = new FileOutputStream(savedPath);
            b.compress(Bitmap.CompressFormat.JPEG, 90, fout);
            fout.flush();
            fout.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            savedPath = null;
        } catch (IOException e) {
            e.printStackTrace();
            savedPath = null;
        }
        return null;
    }

    @Override
    @SuppressLint("UseValueOf")
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        try {
            // Dismissal errors are swallowed so the saved file is still scanned and opened.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {
        }
        if (savedPath == null) {
            return;
        }
        new MediaScanClient(activity, activity.getApplicationContext(), new File(savedPath),
                new Integer(0).toString());
        activity.openLargeImage(savedPath);

    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
        progressDialog.setMessage("Saving image ...");
        progressDialog.show();
        super.onPreExecute();
    }

}
