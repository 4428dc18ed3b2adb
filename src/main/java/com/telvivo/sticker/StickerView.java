package com.telvivo.sticker;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.telvivo.mytext.DecorateView;

// SKELETON: to be completed under issue 6.
public class StickerView extends DecorateView {
    static final String TAG = StickerView.class.getSimpleName();
    final float MIN_SCALE = 0.5f;
    StickerData data;
    boolean focused, hit, viewSelected, gestureBlocked, savedSelected, allowToggle, snapped;
    float[] points = new float[2];
    Matrix inverseMatrix = new Matrix();
    RectF bounds = new RectF();
    float scaleFactor, scale, rotation;

    public StickerView(Context context, StickerData data) {
        super(context);
        this.data = data;
    }

    float getScale() {
        return 1f;
    }

    float getRotation(Matrix matrix) {
        return 0f;
    }
}
