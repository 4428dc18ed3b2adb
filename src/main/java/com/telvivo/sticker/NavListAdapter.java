/*
 * Shows an array of NavItem entries as rows inflated from the sticker nav list layout. Each new
 * row caches its title, icon and badge views in a NavViewHolder stored as the view tag. A recycled
 * row reuses that holder and skips the findViewById lookups. For each row, getView sets only the
 * title, the icon and whether the new badge is visible.
 */
package com.telvivo.sticker;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dp.and.status.dpandstatus.free.app.R;

public class NavListAdapter extends BaseAdapter {
    Context context;
    NavItem[] items;

    public NavListAdapter(Context context, NavItem[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NavViewHolder holder;
        View rowView = convertView;
        if (rowView == null) {
            // The context given to the constructor must be an Activity, or this cast throws
            // ClassCastException when the first row is inflated.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            rowView = inflater.inflate(R.layout.sticker_nav_list_item, parent, false);

            holder = new NavViewHolder();
            holder.title = (TextView) rowView.findViewById(R.id.nav_list_text);
            holder.icon = (ImageView) rowView.findViewById(R.id.nav_list_image);
            holder.badge = (ImageView) rowView.findViewById(R.id.nav_list_new_badge);

            rowView.setTag(holder);
        } else {
            holder = (NavViewHolder) rowView.getTag();
        }
        holder.title.setText(items[position].title);

        holder.icon.setImageResource(items[position].iconRes);

        // Both branches are needed because a recycled row may still show the badge from its
        // previous item. INVISIBLE keeps the badge's space, so the row layout stays the same
        // either way.
        if (items[position].showNewBadge) {
            holder.badge.setVisibility(View.VISIBLE);
        } else {
            holder.badge.setVisibility(View.INVISIBLE);
        }

        return rowView;
    }
}
