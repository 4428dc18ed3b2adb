/*
 * Holds the parcelable and serializable state of one sticker: its offsets, a current and a saved
 * transform matrix, and a type code or a file path. The parcel constructor reads the fields in the
 * same order writeToParcel writes them: two floats, two MyMatrix parcelables, an int and a string.
 */
package com.telvivo.sticker;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvivo.mytext.BaseData;
import com.telvivo.mytext.MyMatrix;

import java.io.Serializable;

public class StickerData extends BaseData implements android.os.Parcelable,Serializable{
    private static final String  TAG=StickerData.class.getSimpleName();
    public float offsetX;
    public float offsetY;
    MyMatrix matrix;
    MyMatrix savedMatrix;
    int type;
    String filePath;

    /**
     * This constructor leaves filePath null, and the file-path constructor below leaves type at 0.
     */
    public StickerData(int type) {
        super(null);
        // matrix is still null when it is passed to the copy constructor, and reset() follows
        // before any other use.
        this.matrix = new MyMatrix(this.matrix);
        this.matrix.reset();
        this.type = type;
    }

    public StickerData(String filePath) {
        super(null);
        this.matrix = new MyMatrix(this.matrix);
        this.matrix.reset();
        this.filePath = filePath;
    }

    public StickerData(Parcel in) {
        super(null);
        this.offsetX = in.readFloat();
        this.offsetY = in.readFloat();
        // A matrix written as null comes back null; savedMatrix is set only by copyFrom, so null
        // is expected here.
        this.matrix = in.readParcelable(MyMatrix.class.getClassLoader());
        this.savedMatrix = in.readParcelable(MyMatrix.class.getClassLoader());
        this.type = in.readInt();
        this.filePath = in.readString();
    }

    /**
     * System.arraycopy checks each element's type at run time, so an element that is not a
     * StickerData throws ArrayStoreException. A null array returns null.
     */
    public static StickerData[] fromParcelables(Parcelable[] parcelables) {
        if (parcelables == null) {
            return null;
        } else {
            StickerData[] result = new StickerData[parcelables.length];
            System.arraycopy(parcelables, 0, result, 0, parcelables.length);
            return result;
        }
    }

    public int getType() {
        return this.type;
    }

    /**
     * A null matrix or savedMatrix in the source leaves this object's own value in place. Non-null
     * ones are copied into new MyMatrix instances rather than shared.
     */
    public void copyFrom(StickerData data) {
        if(data.matrix != null) {
            this.matrix = new MyMatrix( data.matrix);
        }

        if(data.savedMatrix != null) {
            this.savedMatrix =  new MyMatrix(data.savedMatrix);
        }

        this.offsetX = data.offsetX;
        this.offsetY = data.offsetY;
        this.type = data.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(this.offsetX);
        out.writeFloat(this.offsetY);
        out.writeParcelable(this.matrix, flags);
        out.writeParcelable(this.savedMatrix, flags);
        out.writeInt(this.type);
        out.writeString(this.filePath);
    }

    public static final Parcelable.Creator CREATOR = new StickerDataCreator();
}
