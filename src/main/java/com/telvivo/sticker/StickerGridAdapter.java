package com.telvivo.sticker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

// SKELETON: to be completed under issue 6.
class StickerGridAdapter extends BaseAdapter {
    StickerData2[] stickers = new StickerData2[0];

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
        return convertView;
    }
}
