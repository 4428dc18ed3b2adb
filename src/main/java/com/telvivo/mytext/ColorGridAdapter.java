package com.telvivo.mytext;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import dp.and.status.dpandstatus.free.app.R;

import java.util.ArrayList;
import java.util.List;

public class ColorGridAdapter extends BaseAdapter {
    private List colors = new ArrayList();
    private Context context;
    int columnWidth;

    /**
     * Position 0 holds the caller's selected color and is drawn as the "none" image. Then come six
     * hue ramps of 16 steps each, stepping by 16 from 0 to 240 or from 255 down to 15, and finally
     * 24 grays from 255 down to 2 in steps of 11. That makes 1 + 96 + 24 = 121 entries.
     */
    public ColorGridAdapter(Context c, int selectedColor) {
        this.context = c;
        this.colors.add(selectedColor);
        this.columnWidth = (int) c.getResources().getDimension(R.dimen.colorGridColumnWidth);
        int i = 0;
        while (i <= 255) {
            this.colors.add(Color.rgb(255, i, 0));
            i += 16;
        }
        for (int i2 = 255; i2 >= 0; i2 -= 16) {
            this.colors.add(Color.rgb(i2, 255, 0));
        }
        for (int i3 = 0; i3 <= 255; i3 += 16) {
            this.colors.add(Color.rgb(0, 255, i3));
        }
        for (int i4 = 255; i4 >= 0; i4 -= 16) {
            this.colors.add(Color.rgb(0, i4, 255));
        }
        for (int i5 = 0; i5 <= 255; i5 += 16) {
            this.colors.add(Color.rgb(i5, 0, 255));
        }
        for (int i6 = 255; i6 >= 0; i6 -= 16) {
            this.colors.add(Color.rgb(255, 0, i6));
        }
        int i7 = 255;
        while (i7 >= 0) {
            this.colors.add(Color.rgb(i7, i7, i7));
            i7 -= 11;
        }
    }

    public Integer getColor(int position) {
        return (Integer) this.colors.get(position);
    }

    @Override
    public int getCount() {
        return this.colors.size();
    }

    @Override
    public Object getItem(int position) {
        return getColor(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item has the same id, so positions are told apart by setId and not by getItemId.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(this.context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(this.columnWidth, this.columnWidth));
        } else {
            imageView = (ImageView) convertView;
        }
        // A recycled view keeps its old background, so the "none" cell clears it.
        if (i == 0) {
            imageView.setImageResource(R.drawable.color_none);
            imageView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            imageView.setImageResource(android.R.color.transparent);
            imageView.setBackgroundColor((Integer) this.colors.get(i));
        }
        // The view id is set to the position, so click handlers can read the index back from the
        // view.
        imageView.setId(i);
        return imageView;
    }
}
