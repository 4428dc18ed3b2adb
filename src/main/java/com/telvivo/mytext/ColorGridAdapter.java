/*
 * Supplies colour swatches to a grid. Position 0 holds the colour passed in and is drawn as a
 * "none" cell. The other positions hold a fixed sweep around the hue wheel, then a grey ramp. Each
 * cell is a square ImageView sized from a dimension resource, and each cell's view id is set to
 * its position.
 */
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
    /**
     * Boxed Integer colours, filled once by the constructor and not changed anywhere else in this
     * class.
     */
    private List colors = new ArrayList();
    private Context context;
    int columnWidth;

    public ColorGridAdapter(Context c, int selectedColor) {
        this.context = c;
        this.colors.add(selectedColor);
        this.columnWidth = (int) c.getResources().getDimension(R.dimen.colorGridColumnWidth);
        int i = 0;
        // Each hue segment steps by 16, so it adds 16 colours. Ascending runs give 0, 16 … 240 and
        // stop short of 255; descending runs give 255, 239 … 15 and never reach 0. The six
        // segments add 96 colours after the first one.
        while (i <= 255) {
            this.colors.add(Color.rgb(255, i, 0));
            i += 16;
        }
        for (int level = 255; level >= 0; level -= 16) {
            this.colors.add(Color.rgb(level, 255, 0));
        }
        for (int level = 0; level <= 255; level += 16) {
            this.colors.add(Color.rgb(0, 255, level));
        }
        for (int level = 255; level >= 0; level -= 16) {
            this.colors.add(Color.rgb(0, level, 255));
        }
        for (int level = 0; level <= 255; level += 16) {
            this.colors.add(Color.rgb(level, 0, 255));
        }
        for (int level = 255; level >= 0; level -= 16) {
            this.colors.add(Color.rgb(255, 0, level));
        }
        int gray = 255;
        // Greys go 255, 244 … 2 in steps of 11, which adds 24 entries and brings the total to 121
        // colours.
        while (gray >= 0) {
            this.colors.add(Color.rgb(gray, gray, gray));
            gray -= 11;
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
        // Every item reports id 0, so callers read the colour through getColor or getItem instead.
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
        imageView.setId(i);
        return imageView;
    }
}
