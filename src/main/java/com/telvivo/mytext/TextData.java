/*
 * Holds one editable text item: its string, paint, transformation matrices, position, font path,
 * rotation angle, shrink state, and a separately stored color and alpha. The no-argument and size
 * constructors start with white anti-aliased text, size 60 or the given size, and a fresh random
 * uuid. copyFrom clones another item field by field, while writeToParcel and the Parcel
 * constructor move every field through a Parcel in one fixed order. getColor combines colorValue
 * with the alpha field, whereas applyColor takes the paint's own alpha and pushes the result onto
 * the paint.
 */
package com.telvivo.mytext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class TextData extends BaseData implements Parcelable, Serializable {

    private static final String TAG = TextData.class.getSimpleName();

    public String text = "Preview Text";
    public MyPaint paint;
    public MyMatrix matrix;
    private MyMatrix extraMatrix;
    public float posX;
    public float posY;
    public boolean fontLoaded = false;
    public float textSize; // text size (MyPaint)
    private String fontPath;
    String uuid;
    public float angle = 0f;
    private boolean shrunk = false;
    /**
     * Starts at the unset marker baseColor, which getColor reports as defaultColor.
     */
    private int colorValue = TextData.defaultColor;
    int alpha = 255;
    private static final AtomicInteger idGenerator = new AtomicInteger();
    /**
     * baseColor has no alpha byte, so as an ARGB int it is fully transparent white; defaultColor
     * copies it once when the class is initialized.
     */
    public static int baseColor = 0xFFFFFF;
    public static final int defaultColor = TextData.baseColor;

    public TextData() {
        super(null);
        matrix = new MyMatrix(matrix);
        paint = new MyPaint();
        paint.setAntiAlias(true);
        
        // preview text color is white
        paint.setColor(Color.WHITE);
        textSize = 60f;
        paint.setTextSize(textSize);
        fontPath = null;
        uuid = TextData.generateUuid();
        angle = 0f;
        shrunk = false;
        colorValue = TextData.defaultColor;
        alpha = 255;
    }

    public TextData(float textSize) {
        super(null);
        matrix = new MyMatrix(matrix);
        paint = new MyPaint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        this.textSize = textSize;
        paint.setTextSize(textSize);
        fontPath = null;
        uuid = TextData.generateUuid();
        shrunk = false;
        angle = 0f;
        colorValue = TextData.defaultColor;
        alpha = 255;
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Returns null for null input; the copy throws ArrayStoreException if any element is not a
     * TextData.
     */
    public static TextData[] fromParcelables(Parcelable[] array) {
        if (array == null) {
            return null;
        }
        TextData[] textDataArray = new TextData[array.length];
        System.arraycopy(array, 0, textDataArray,
                0, array.length);
        return textDataArray;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one side must be
     * mirrored in the other.
     */
    public TextData(Parcel parcel) {
        super(null);
        posX = parcel.readFloat();
        posY = parcel.readFloat();
        textSize = parcel.readFloat();

        paint = parcel.readParcelable(MyPaint.class.getClassLoader());

        text = parcel.readString();

        matrix = parcel.readParcelable(MyMatrix.class.getClassLoader());
        extraMatrix = parcel.readParcelable(MyMatrix.class.getClassLoader());
        // Each trailing read falls back to a default if it throws: null font path, a new uuid,
        // angle 0, not shrunk, defaultColor, alpha 255.
        try {
            fontPath = parcel.readString();
        } catch (Exception e) {
            fontPath = null;
        }
        try {
            uuid = parcel.readString();
        } catch (Exception e) {
            uuid = TextData.generateUuid();
        }
        try {
            angle = parcel.readFloat();
        } catch (Exception e) {
            angle = 0f;
        }
        try {
            // Reads a one or zero byte as a boolean.
            byte result = parcel.readByte();
            if (result != 0) {
                shrunk = true;
            }
        } catch (Exception e) {
            shrunk = false;
        }
        try {
            colorValue = parcel.readInt();
        } catch (Exception e) {
            colorValue = TextData.defaultColor;
        }
        try {
            alpha = parcel.readInt();
        } catch (Exception e) {
            alpha = 255;
        }
        paint.setAntiAlias(true);
        // Typefaces are not parceled, only fontPath, so fontLoaded is reset here.
        fontLoaded = false;
    }

    @SuppressWarnings("deprecation")
    int applyAlpha(int alpha, int rgb) {
        // Keeps the RGB of rgb and replaces its alpha: alpha 128 with 0xFFFF0000 gives 0x80FF0000.
        return Color.argb(alpha, Color.red(rgb), Color.green(rgb),
                Color.blue(rgb));
    }

    public void setColorValue(int colorValue) {
        this.colorValue = colorValue;
    }

    /**
     * Paint and matrices are copied into new objects. extraMatrix and fontPath are overwritten
     * only when the other item has them, so a null there keeps this item's value; the uuid is
     * shared, and only a null one is regenerated.
     */
    public void copyFrom(TextData other) {
        matrix = new MyMatrix(other.matrix);
        paint = new MyPaint(other.paint);
        if (other.extraMatrix != null) {
            extraMatrix = new MyMatrix(other.extraMatrix);
        }
        paint.setAntiAlias(true);
        text = new String(other.text);
        textSize = other.textSize;

        posX = other.posX;
        posY = other.posY;
        if (other.fontPath != null) {
            fontPath = other.fontPath;
        }
        uuid = other.uuid;
        if (uuid == null) {
            uuid = TextData.generateUuid();
        }
        angle = other.angle;
        shrunk = other.shrunk;
        colorValue = other.colorValue;
        alpha = other.alpha;
    }

    /**
     * fontLoaded turns true for any non-null path, even if FontCache returns no typeface and the
     * paint keeps its previous one; a null path changes only fontPath.
     */
    public void loadFont(String fontPath, Context context) {
        this.fontPath = fontPath;
        if (this.fontPath != null) {
            Typeface font = FontCache.loadTypeface(context, this.fontPath);
            if (font != null) {
                paint.setTypeface(font);
            }
            fontLoaded = true;
        }
    }

    public void setShrunk(boolean val) {
        shrunk = val;
        // Each call rescales the current size, and 0.8 × 1.25 = 1, so shrinking then unshrinking
        // restores it: 60 becomes 48, then 60 again.
        float textSize = paint.getTextSize();
        if (shrunk) {
            paint.setTextSize(textSize * 0.8f);
        } else {
            paint.setTextSize(textSize * 1.25f);
        }
    }

    // baseColor marks an unset color; otherwise the stored alpha is applied
    public int getColor() {
        // colorValue 0xFF0000 with alpha 128 gives 0x80FF0000, while a colorValue equal to
        // baseColor is returned as defaultColor with no alpha applied.
        return colorValue == TextData.baseColor ? TextData.defaultColor
                : applyAlpha(alpha, colorValue);
    }

    public int applyColor(int colorValue) {
        // Uses the paint's alpha, not the alpha field: with paint alpha 255, 0x00FF00 becomes
        // 0xFF00FF00 and is set on the paint.
        colorValue = applyAlpha(paint.getAlpha(), colorValue);

        paint.setColor(colorValue);
        return colorValue;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public boolean isShrunk() {
        return shrunk;
    }

    public String getFontPath() {
        return fontPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(posX);
        dest.writeFloat(posY);
        dest.writeFloat(textSize);
        dest.writeParcelable(paint, flags);

        dest.writeString(text);
        dest.writeParcelable(matrix, flags);
        dest.writeParcelable(extraMatrix, flags);
        dest.writeString(fontPath);
        dest.writeString(uuid);
        dest.writeFloat(angle);
        byte value = (byte) (shrunk ? 1 : 0);
        dest.writeByte(value);
        dest.writeInt(colorValue);
        dest.writeInt(alpha);
    }

    public static final Parcelable.Creator CREATOR = new TextDataCreator();

}
