/*
 * Adapts one sticker group's array to the grid and toggles a sticker's selection on each tap.
 * getView draws the thumbnail with Picasso and shows the tick from the sticker's selected flag.
 * onItemClick flips that flag, keeps the fragment's selectedStickers list in step with it, and
 * starts a download through the loader only when a sticker becomes ticked.
 */
package com.telvivo.sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import dp.and.status.dpandstatus.free.app.R;

/**
 * Grid of one group's stickers. A tap ticks or unticks a sticker; a ticked sticker is fetched
 * through StickerImageLoader, so its file is saved by the time OK asks for it.
 */
class StickerGridAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    final StickerGalleryFragment fragment;
    final StickerImageLoader loader;
    /**
     * Starts empty, so getCount is 0 and the grid shows nothing until setStickers gives it a
     * group.
     */
    StickerData2[] stickers = new StickerData2[0];

    StickerGridAdapter(StickerGalleryFragment fragment) {
        this.fragment = fragment;
        // Reads fragment.context, so the fragment must already have set its context before this
        // adapter is built.
        loader = new StickerImageLoader(fragment.context);
    }

    void setStickers(StickerData2[] stickers) {
        this.stickers = stickers;
    }

    @Override
    public int getCount() {
        return stickers.length;
    }

    @Override
    public Object getItem(int position) {
        return stickers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StickerViewHolder holder;
        // A recycled cell keeps its holder in its tag, so findViewById runs only once for each new
        // cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.context).inflate(R.layout.sticker_grid_item, parent, false);
            holder = new StickerViewHolder();
            holder.thumbView = (ImageView) convertView.findViewById(R.id.sticker_grid_image);
            holder.checkView = (ImageView) convertView.findViewById(R.id.sticker_grid_check);
            convertView.setTag(holder);
        } else {
            holder = (StickerViewHolder) convertView.getTag();
        }
        Picasso.with(fragment.context).load(stickers[position].url).into(holder.thumbView);
        // The tick comes from the sticker's own flag, so a recycled cell shows the state of the
        // sticker it now holds.
        holder.checkView.setVisibility(stickers[position].selected ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StickerData2 sticker = stickers[position];
        // The flag and the list change together, so each untick removes what the tick added;
        // ticking a sticker again loads it again.
        sticker.selected = !sticker.selected;
        if (sticker.selected) {
            fragment.selectedStickers.add(sticker);
            loader.load(sticker.url);
        } else {
            fragment.selectedStickers.remove(sticker);
        }
        notifyDataSetChanged();
    }
}
