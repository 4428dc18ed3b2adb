package com.telvivo.sticker;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

// SKELETON: to be completed under issue 6.
public class StickerManager {
    public void showStickerFragment(FragmentActivity activity, ViewGroup container, int containerResID) {
    }

    public boolean hideStickerFragment() {
        return false;
    }

    public void reopenStickerFragment(FragmentActivity activity, ViewGroup container) {
    }

    public void saveStickerData(Bundle outState, ViewGroup container) {
    }

    public void restoreStickerData(FragmentActivity activity, Bundle savedState, ViewGroup container) {
    }
}
