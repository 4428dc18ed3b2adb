package com.telvivo.mytext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

// SKELETON: to be completed under issue 4.
public class TextEditorView extends DecorateView {
    TextData textData;
    boolean pressInside, allowTouch, selectedBefore, tapSelected, locked, doubleSaved, lockSelection, snapped;
    float[] mappedPoint = new float[2];
    Matrix inverseMatrix = new Matrix();
    RectF selectionBounds = new RectF();
    RectF bounds = new RectF();
    float scaleFactor, scale, rotation;

    public TextEditorView(Context context, TextData textData, Bitmap removeBitmap, Bitmap scaleBitmap,
            Bitmap editBitmap, Bitmap switchBitmap, Bitmap blackBarBitmap) {
        super(context);
        this.textData = textData;
    }

    public void setTextAndStickerViewSelectedListener(TextEditListener listener) {
    }

    public void setSingleTapListener(TextDataListener listener) {
    }

    void updateSelection() {
    }

    float getScale() {
        return 1f;
    }

    float matrixAngle(Matrix matrix) {
        return 0f;
    }
}
