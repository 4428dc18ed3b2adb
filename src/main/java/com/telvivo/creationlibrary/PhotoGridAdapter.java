/*
 * Grid adapter over a list of image file paths appended through addPath. Each cell is inflated
 * fresh, loads its image with Glide, and gets a click listener bound to its position, which reads
 * the path back from this adapter.
 */
package com.telvivo.creationlibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import dp.and.status.dpandstatus.free.app.R;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Raw list that holds String paths; readers cast entries back to String.
     */
    ArrayList imagePaths = new ArrayList();
    final MyPhotos activity;

    public PhotoGridAdapter(MyPhotos activity, Context context) {
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    void addPath(String path) {
        imagePaths.add(path);
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every item; callers read paths from imagePaths directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is not used, so every call inflates a new cell.
        final View gridItem = inflater.inflate(R.layout.grid_item2, viewGroup, false);
        ImageView imageView = gridItem.findViewById(R.id.img_id);
        imageView.setOnClickListener(new PhotoClickListener(PhotoGridAdapter.this, i));

        // Glide.with(activity) ties the load to the activity's lifecycle, so pending loads stop
        // when it is destroyed.
        Glide.with(activity)
                .load((String) imagePaths.get(i))
                .into(imageView);
        return gridItem;
    }
}
