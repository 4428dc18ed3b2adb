package com.telvivo.mytext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.telvivo.sticker.RotationDetector;

/**
 * One text on the picture. It draws its TextData's lines through the data's matrix over the
 * background colour or, shrunk, as a caption on the black bar across the view. A tap on the text
 * selects it: a frame with the remove, edit, scale and switch icons at its corners. A drag moves
 * it, a pinch scales it, two fingers turn it (snapping near right angles), the scale icon scales
 * and turns it about its centre.
 */
public class TextEditorView extends DecorateView {
    /**
     * These are indices into icons and corners: remove top left, edit top right, scale bottom
     * right, switch bottom left.
     */
    static final int REMOVE = 0, EDIT = 1, SCALE = 2, SWITCH = 3;
    static final float PADDING = 10f;
    TextData textData;
    boolean pressInside, allowTouch, selectedBefore, tapSelected, locked, doubleSaved, lockSelection, snapped;
    float[] mappedPoint = new float[2];
    Matrix inverseMatrix = new Matrix();
    /** The frame on the view: the mapped text, or the bar when shrunk. */
    RectF selectionBounds = new RectF();
    /** The text block before the matrix. */
    RectF bounds = new RectF();
    float scaleFactor, scale, rotation;
    /** The icons in corner order: top left, top right, bottom right, bottom left. */
    final Bitmap[] icons;
    final Bitmap blackBarBitmap;
    float[] corners = new float[8];
    final Paint framePaint = new Paint(), backgroundPaint = new Paint();
    final GestureDetector gestureDetector;
    final ScaleGestureDetector scaleDetector;
    final RotationDetector rotationDetector;
    TextEditListener viewListener;
    TextDataListener singleTapListener;
    int touchedIcon;
    float lastX, lastY;
    /** The layout of updateBounds: the lines, their height and the widest line's width. */
    String[] lines;
    float lineHeight, textWidth;

    public TextEditorView(Context context, TextData textData, Bitmap removeBitmap, Bitmap scaleBitmap,
            Bitmap editBitmap, Bitmap switchBitmap, Bitmap blackBarBitmap) {
        super(context);
        this.textData = textData;
        icons = new Bitmap[] {removeBitmap, editBitmap, scaleBitmap, switchBitmap};
        this.blackBarBitmap = blackBarBitmap;
        // A restored text comes without its typeface.
        textData.loadFont(textData.getFontPath(), context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f);
        framePaint.setColor(Color.WHITE);
        gestureDetector = new GestureDetector(context, new TextGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new TextScaleListener(this));
        rotationDetector = new RotationDetector(new RotationSnapListener(this));
    }

    public void setTextAndStickerViewSelectedListener(TextEditListener listener) {
        viewListener = listener;
    }

    public void setSingleTapListener(TextDataListener listener) {
        singleTapListener = listener;
    }

    @Override
    public boolean hasSelection() {
        // Being selected and taking drags, pinches and icon presses are the same flag.
        return allowTouch;
    }

    @Override
    public void setDecorateViewSelected(boolean b) {
        allowTouch = b;
    }

    /** x and y are in the text's own space, before the matrix. */
    @Override
    public boolean hitTest(float x, float y) {
        return bounds.contains(x, y);
    }

    /** The selected view comes to the front. */
    void updateSelection() {
        viewListener.onViewChanged(this);
        invalidate();
    }

    float getScale() {
        float[] v = new float[9];
        textData.matrix.getValues(v);
        // This is the length of the matrix's first column, so rotation does not change it; scale 2
        // turned 90° has MSCALE_X 0, MSKEW_Y 2 and gives 2.
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    /** In degrees, counted the way RotationSnapListener turns the matrix (postRotate(old - new)). */
    float matrixAngle(Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        // MSKEW_X is minus the sine, so postRotate(30) reads back as -30.
        return (float) Math.toDegrees(Math.atan2(v[Matrix.MSKEW_X], v[Matrix.MSCALE_X]));
    }

    /**
     * Lays the lines out upwards from posY (the last line's baseline) in a block from posX as wide
     * as the widest line, and sets bounds, selectionBounds and the icon corners from it.
     */
    void updateBounds() {
        MyPaint paint = textData.paint;
        // split drops trailing empty strings: "a\n\n" gives one line, while "" gives one empty
        // line of width 0.
        lines = textData.text.split("\n");
        lineHeight = paint.descent() - paint.ascent();
        textWidth = 0;
        for (String line : lines) {
            textWidth = Math.max(textWidth, paint.measureText(line));
        }
        // The baseline of the first line; with 3 lines of height 20 and posY 100 it is 60.
        float top = textData.posY - (lines.length - 1) * lineHeight;
        bounds.set(textData.posX, top + paint.ascent(), textData.posX + textWidth, textData.posY + paint.descent());
        // A negative inset grows the box by PADDING on every side.
        bounds.inset(-PADDING, -PADDING);
        if (textData.isShrunk()) {
            mappedPoint[0] = bounds.centerX();
            mappedPoint[1] = bounds.centerY();
            textData.matrix.mapPoints(mappedPoint);
            // The bar spans the view's full width at the mapped centre's height and keeps the
            // unscaled text height.
            selectionBounds.set(0, mappedPoint[1] - bounds.height() / 2, getWidth(), mappedPoint[1] + bounds.height() / 2);
            // The corners are pulled in by half an icon so the side icons stay on the view.
            float inset = icons[REMOVE].getWidth() / 2f;
            corners = new float[] {inset, selectionBounds.top, getWidth() - inset, selectionBounds.top,
                    getWidth() - inset, selectionBounds.bottom, inset, selectionBounds.bottom};
        } else {
            corners = new float[] {bounds.left, bounds.top, bounds.right, bounds.top,
                    bounds.right, bounds.bottom, bounds.left, bounds.bottom};
            // The corners are mapped one by one so the frame turns with the text; selectionBounds
            // is the axis-aligned box around it.
            textData.matrix.mapPoints(corners);
            textData.matrix.mapRect(selectionBounds, bounds);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // lines, textWidth, bounds and corners are all read below, so they are refreshed first.
        updateBounds();
        MyPaint paint = textData.paint;
        canvas.save();
        if (textData.isShrunk()) {
            canvas.drawBitmap(blackBarBitmap, null, selectionBounds, null);
            // A caption ignores the matrix: it is drawn unscaled, centred across the view and on
            // the bar's centre line.
            canvas.translate(getWidth() / 2f - bounds.centerX(), selectionBounds.centerY() - bounds.centerY());
        } else {
            canvas.concat(textData.matrix);
        }
        backgroundPaint.setColor(textData.getColor());
        canvas.drawRect(bounds, backgroundPaint);
        // Codes 0, 1 and 2 put x at the block's left, middle or right; a block 120 wide centred
        // draws at posX + 60.
        float x = textData.posX + textWidth * MyPaint.alignToCode(paint) / 2f;
        for (int i = 0; i < lines.length; i++) {
            // The last line sits on posY and each earlier one is a line height higher.
            canvas.drawText(lines[i], x, textData.posY - (lines.length - 1 - i) * lineHeight, paint);
        }
        // The frame and icons come after restore, so they are drawn in view space and the icons
        // stay upright.
        canvas.restore();
        if (allowTouch) {
            for (int i = 0; i < 4; i++) {
                // j wraps 3 to 0, closing the frame.
                int j = (i + 1) % 4;
                canvas.drawLine(corners[2 * i], corners[2 * i + 1], corners[2 * j], corners[2 * j + 1], framePaint);
            }
            for (int i = 0; i < 4; i++) {
                canvas.drawBitmap(icons[i], corners[2 * i] - icons[i].getWidth() / 2f,
                        corners[2 * i + 1] - icons[i].getHeight() / 2f, null);
            }
        }
    }

    /** The icon under x, y, or -1. */
    int iconAt(float x, float y) {
        for (int i = 0; i < 4; i++) {
            // Each icon is hit in a box of its own size centred on its corner; on overlap the
            // lower index wins.
            if (Math.abs(x - corners[2 * i]) < icons[i].getWidth() / 2f
                    && Math.abs(y - corners[2 * i + 1]) < icons[i].getHeight() / 2f) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A press is taken when it is on the text, on an icon of the selected text, or anywhere while
     * the text is selected (a tap off it then deselects it); else it goes to the views below.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            // A press can come before the next draw, so the frame and corners are brought up to
            // date here.
            updateBounds();
            selectedBefore = allowTouch;
            // Icons only answer while the text is selected.
            touchedIcon = allowTouch ? iconAt(x, y) : -1;
            lastX = x;
            lastY = y;
            // Remove, edit and switch act on the press, not on the release.
            if (touchedIcon == REMOVE) {
                showDeleteDialog(getContext(), this);
            } else if (touchedIcon == EDIT) {
                singleTapListener.onTextDataChanged(textData);
            } else if (touchedIcon == SWITCH) {
                textData.setShrunk(!textData.isShrunk());
                invalidate();
            }
            // An icon press skips selection, and the check below keeps the rest of this gesture
            // from the detectors.
            if (touchedIcon >= 0) {
                return true;
            }
            mappedPoint[0] = x;
            mappedPoint[1] = y;
            // The touch is mapped back into the text's own space so hitTest works on turned and
            // scaled text. For a matrix that cannot be inverted, invert leaves the previous
            // inverse.
            textData.matrix.invert(inverseMatrix);
            inverseMatrix.mapPoints(mappedPoint);
            tapSelected = hitTest(mappedPoint[0], mappedPoint[1]);
            pressInside = selectionBounds.contains(x, y);
            // A caption is hit anywhere on its full-width bar, other text only inside its box.
            if (textData.isShrunk() ? pressInside : tapSelected) {
                allowTouch = true;
                updateSelection();
            }
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            // A second finger turns and scales; the drag stops until the next press.
            rotation = 0;
            tapSelected = pressInside = false;
            break;
        case MotionEvent.ACTION_MOVE:
            if (touchedIcon == SCALE) {
                mappedPoint[0] = bounds.centerX();
                mappedPoint[1] = bounds.centerY();
                textData.matrix.mapPoints(mappedPoint);
                float cx = mappedPoint[0], cy = mappedPoint[1];
                // This is the ratio of the finger's distance from the centre now to before; 150
                // after 100 gives 1.5.
                scaleFactor = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(lastX - cx, lastY - cy));
                textData.matrix.postScale(scaleFactor, scaleFactor, cx, cy);
                // The change in the finger's angle about the centre turns the text, so one drag
                // both scales and turns.
                textData.matrix.postRotate((float) Math.toDegrees(Math.atan2(y - cy, x - cx)
                        - Math.atan2(lastY - cy, lastX - cx)), cx, cy);
                scale = getScale();
            } else if (textData.isShrunk() ? pressInside : tapSelected) {
                // A caption only moves up and down.
                textData.matrix.postTranslate(textData.isShrunk() ? 0 : x - lastX, y - lastY);
            }
            lastX = x;
            lastY = y;
            invalidate();
            break;
        case MotionEvent.ACTION_UP:
            // Every release reports the data, including icon presses; viewListener must be set
            // before any touch.
            viewListener.onDataChanged(textData);
            if (touchUpListener != null) {
                touchUpListener.onDataChanged(textData);
            }
            break;
        }
        if (touchedIcon >= 0) {
            return true;
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        // Pinching and turning only work on the selected text.
        if (allowTouch) {
            scaleDetector.onTouchEvent(event);
            rotationDetector.onTouchEvent(event);
        }
        invalidate();
        // A press the gesture detector does not take goes to the views below, and the rest of that
        // gesture never arrives here; every later event is claimed.
        return handled || event.getActionMasked() != MotionEvent.ACTION_DOWN;
    }
}
