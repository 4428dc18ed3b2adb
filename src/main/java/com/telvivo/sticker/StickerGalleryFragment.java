package com.telvivo.sticker;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import dp.and.status.dpandstatus.free.app.R;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The sticker gallery over the editor. Its drawer lists the sticker groups (the app's own PNGs in
 * assets/stickers/<group>/), the grid shows the chosen group's stickers to tick, OK hands the
 * ticked ones to the selection callback and the header closes the gallery.
 */
public class StickerGalleryFragment extends Fragment {
    /**
     * These three arrays are parallel by index and must have the same length; the loops use
     * GROUPS.length.
     */
    static final String[] GROUPS = {"shapes", "hearts", "stars"};
    static final String[] GROUP_TITLES = {"Shapes", "Hearts", "Stars"};
    static final int[] GROUP_ICONS = {R.drawable.sticker_nav_shapes, R.drawable.sticker_nav_hearts,
            R.drawable.sticker_nav_stars};

    MyDrawerLayout drawerLayout;
    View drawerView;
    int drawerWidth;
    float contentOffset;
    View contentView;
    int selectedPosition = -1;
    StickerData2[][] stickerGroups;
    StickerGridAdapter adapter;
    GridView gridView;
    ArrayList selectedStickers = new ArrayList();
    Context context;
    View progressView;
    int pendingDownloads;
    StickerSelectionCallback selectionCallback;
    Fragment overlay = this;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        drawerLayout = (MyDrawerLayout) inflater.inflate(R.layout.fragment_sticker_gallery, container, false);
        contentView = drawerLayout.findViewById(R.id.sticker_gallery_content);
        progressView = drawerLayout.findViewById(R.id.sticker_gallery_progress);

        // The list's first row is a header, so group i sits at position i + 1.
        ListView navList = (ListView) drawerLayout.findViewById(R.id.sticker_nav_list);
        NavItem[] items = new NavItem[GROUPS.length];
        for (int i = 0; i < GROUPS.length; i++) {
            items[i] = new NavItem(GROUP_TITLES[i], GROUP_ICONS[i], i);
        }
        TextView header = new TextView(context);
        header.setText("Sticker groups");
        header.setTextColor(Color.WHITE);
        header.setPadding(24, 24, 24, 24);
        // The header is not selectable, so clicks on it are not passed to the listener.
        navList.addHeaderView(header, null, false);
        navList.setAdapter(new NavListAdapter(context, items));
        navList.setOnItemClickListener(new StickerItemClickListener(this));
        drawerView = navList;

        // Groups are loaded before the adapter, which starts empty until setStickers is called.
        loadGroups();
        // The adapter's loader reads context, so context must be set first.
        adapter = new StickerGridAdapter(this);
        gridView = (GridView) drawerLayout.findViewById(R.id.sticker_grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(adapter);

        StickerOkClickListener okListener = new StickerOkClickListener(this);
        drawerLayout.findViewById(R.id.textView_header).setOnClickListener(okListener);
        drawerLayout.findViewById(R.id.sticker_gallery_ok).setOnClickListener(okListener);
        drawerLayout.findViewById(R.id.sticker_gallery_groups).setOnTouchListener(new StickerTouchListener(this));
        drawerLayout.setDrawerListener(new DrawerStateListener(this));
        // Once laid out, the drawer's width is read and the drawer opens on the groups.
        drawerLayout.post(new GalleryRefreshRunnable(this));
        drawerLayout.post(new GalleryHideRunnable(this));
        return drawerLayout;
    }

    void refresh() {
        // The width is 0 until the drawer has been laid out.
        drawerWidth = drawerView.getWidth();
    }

    /** Each group is the PNGs of its assets folder; a sticker's url is its asset address. */
    void loadGroups() {
        stickerGroups = new StickerData2[GROUPS.length][];
        // ids run on across groups, so they are unique over the whole gallery: the second group
        // starts where the first ended.
        int id = 0;
        for (int i = 0; i < GROUPS.length; i++) {
            String[] files;
            try {
                files = context.getAssets().list("stickers/" + GROUPS[i]);
            } catch (IOException e) {
                files = new String[0];
            }
            stickerGroups[i] = new StickerData2[files.length];
            for (int k = 0; k < files.length; k++) {
                stickerGroups[i][k] = new StickerData2(id++);
                stickerGroups[i][k].url = "file:///android_asset/stickers/" + GROUPS[i] + "/" + files[k];
            }
        }
    }

    void close() {
        getActivity().getSupportFragmentManager().beginTransaction().remove(overlay).commit();
        // The manager clears its reference here, which makes later selections from this gallery
        // ignored.
        if (selectionCallback != null) {
            selectionCallback.onDismissed();
        }
    }
}
