package com.telvivo.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.telvivo.mytext.BaseData;
import com.telvivo.mytext.DecorateView;
import com.telvivo.mytext.TextEditListener;

import dp.and.status.dpandstatus.free.app.R;

/**
 * One sticker on the picture: draws the bitmap of its data's file through the data's matrix. A tap
 * selects it; it is dragged with one finger, pinched, and turned with two fingers (snapping to right
 * angles). A selected sticker shows a frame and, at its top-left corner, the remove icon, which asks
 * through the delete dialog.
 */
public class StickerView extends DecorateView {
    static final String TAG = StickerView.class.getSimpleName();
    final float MIN_SCALE = 0.5f;
    StickerData data;
    boolean focused, hit, viewSelected, gestureBlocked, savedSelected, allowToggle, snapped;
    float[] points = new float[2];
    Matrix inverseMatrix = new Matrix();
    RectF bounds = new RectF();
    float scaleFactor, scale, rotation;
    float[] values = new float[9];
    float lastX, lastY;
    Bitmap bitmap, removeBitmap;
    Paint framePaint = new Paint();
    GestureDetector gestureDetector;
    ScaleGestureDetector scaleDetector;
    RotationDetector rotationDetector;
    TextEditListener viewListener;

    /**
     * Takes the sticker's data as given; bounds are the decoded bitmap's own pixel size, and every
     * later hit test and frame drawing works in those untransformed coordinates.
     */
    public StickerView(Context context, StickerData data) {
        super(context);
        this.data = data;
        bitmap = BitmapFactory.decodeFile(data.filePath);
        bounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        removeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.remove_text);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        gestureDetector = new GestureDetector(context, new StickerGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new StickerScaleListener(this));
        rotationDetector = new RotationDetector(new RotationSnapListener(this));
    }

    public void setTextAndStickerViewSelectedListener(TextEditListener listener) {
        viewListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, data.matrix, null);
        if (viewSelected) {
            // The frame is drawn through the sticker's matrix so it scales and turns with the
            // picture; restore puts the canvas back so the remove icon is drawn at its own size.
            canvas.save();
            canvas.concat(data.matrix);
            canvas.drawRect(bounds, framePaint);
            canvas.restore();
            mapCorner();
            // The icon is centred on the mapped corner, so half of it lies outside the sticker.
            canvas.drawBitmap(removeBitmap, points[0] - removeBitmap.getWidth() / 2f,
                    points[1] - removeBitmap.getHeight() / 2f, null);
        }
    }

    /** Puts the sticker's top-left corner, on screen, into points. */
    void mapCorner() {
        points[0] = bounds.left;
        points[1] = bounds.top;
        data.matrix.mapPoints(points);
    }

    /**
     * A touch that neither lands on the sticker nor starts while it is selected is left to the
     * views below.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mapCorner();
            // Checked before the hit test, so a tap on the icon's half outside the sticker still
            // removes it; an unselected sticker shows no icon and ignores this area.
            if (viewSelected && Math.abs(event.getX() - points[0]) < removeBitmap.getWidth() / 2f
                    && Math.abs(event.getY() - points[1]) < removeBitmap.getHeight() / 2f) {
                showDeleteDialog(getContext(), this);
                return true;
            }
            points[0] = event.getX();
            points[1] = event.getY();
            // The touch is carried into the bitmap's coordinates so it can be compared with the
            // untransformed bounds; e.g. with scale 2 then translate (100, 100), screen (140, 120)
            // becomes (20, 10).
            data.matrix.invert(inverseMatrix);
            inverseMatrix.mapPoints(points);
            hit = hitTest(points[0], points[1]);
            // Whether the sticker was already selected when this touch began.
            focused = viewSelected;
        }
        // Every event goes to the gesture detector first; a down it does not take returns false,
        // and this view then gets no more events of that touch.
        if (!gestureDetector.onTouchEvent(event) && action == MotionEvent.ACTION_DOWN) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        rotationDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            // The detector's angle starts again from the new pair of fingers.
            rotation = 0;
        } else if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
            // Only a one-finger move drags; moves with more fingers are left to the scale and
            // rotation detectors.
            data.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
        } else if (action == MotionEvent.ACTION_UP && viewSelected && viewListener != null) {
            viewListener.onViewChanged(this);
        }
        // When the first finger lifts, the drag goes on from the one still down.
        int index = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        // Set on every event, the down included, so the first move measures from where the finger
        // landed.
        lastX = event.getX(index);
        lastY = event.getY(index);
        invalidate();
        return true;
    }

    @Override
    public boolean hitTest(float x, float y) {
        return bounds.contains(x, y);
    }

    @Override
    public boolean hasSelection() {
        return viewSelected;
    }

    @Override
    public void setDecorateViewSelected(boolean selected) {
        viewSelected = selected;
    }

    @Override
    public BaseData getData() {
        return data;
    }

    float getScale() {
        data.matrix.getValues(values);
        // The length of the matrix's first column, so a turn does not change it; e.g. scale 2
        // turned 90 degrees gives values 0 and 2, and hypot gives 2.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** The matrix's turn in whole degrees, counter-clockwise on screen; e.g. 90 or -180. */
    float getRotation(Matrix matrix) {
        matrix.getValues(values);
        return Math.round(Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X])));
    }
}
