package com.telvivo.sticker;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Any touch on the view opens the drawer and is always consumed, so it never reaches
 * views below.
 */
class StickerTouchListener implements View.OnTouchListener {

	final StickerGalleryFragment fragment;

	StickerTouchListener(StickerGalleryFragment fragment) {
		this.fragment = fragment;
	}

	@SuppressLint({ "ClickableViewAccessibility" })
	public boolean onTouch(View view, MotionEvent event) {
		fragment.drawerLayout.openDrawer(fragment.drawerView);
		return true;
	}

}
