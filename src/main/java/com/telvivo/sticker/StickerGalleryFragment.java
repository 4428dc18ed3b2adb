package com.telvivo.sticker;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;

// SKELETON: to be completed under issue 6.
public class StickerGalleryFragment extends Fragment {
    MyDrawerLayout controller;
    View controllerKey;
    int drawerWidth;
    float contentOffset;
    View contentView;
    int selectedPosition = -1;
    StickerData2[][] stickerGroups;
    StickerGridAdapter adapter;
    GridView listView;
    ArrayList selectedStickers = new ArrayList();
    Context context;
    View progressView;
    int pendingDownloads;
    StickerSelectionCallback selectionCallback;
    Fragment overlay = this;

    void refresh() {
    }

    void loadGroups() {
    }

    void close() {
    }
}
