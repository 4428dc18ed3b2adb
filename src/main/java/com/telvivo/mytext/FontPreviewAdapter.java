/*
 * Feeds a grid of rows, each showing sample text in one typeface. The constructor loads every
 * given path through FontCache up front and keeps only the fonts that load. As a result, the count
 * equals the number of loaded typefaces, not the number of paths passed in.
 */
package com.telvivo.mytext;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dp.and.status.dpandstatus.free.app.R;

import java.util.ArrayList;

public class FontPreviewAdapter extends ArrayAdapter {
    ArrayList typefaces = new ArrayList();
    Context context;
    int layoutResId;

    public FontPreviewAdapter(Context context, int resource, String[] fontPaths) {
        super(context, resource);
        this.layoutResId = resource;
        this.context = context;
        for (String path : fontPaths) {
            Typeface typeface = FontCache.loadTypeface(context, path);
            if (typeface != null) {
                this.typefaces.add(typeface);
            }
        }
    }

    @Override
    public int getCount() {
        return this.typefaces.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result = convertView;
        if (result == null) {
            // A row is inflated only when no recycled view is given. A reused row only has its
            // typeface swapped, and its text is left untouched.
            result = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_grid, parent, false);
        }
        ((TextView) result.findViewById(R.id.item_text)).setTypeface((Typeface) this.typefaces.get(position));
        return result;
    }
}
