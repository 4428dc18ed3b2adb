/*
 * Matrix that can travel in a Parcel as its nine values, written by writeToParcel and read back in
 * the same order by the Parcel constructor.
 */
package com.telvivo.mytext;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

@SuppressWarnings("rawtypes")
public class MyMatrix extends Matrix implements Parcelable,Serializable {

	public MyMatrix(Matrix matrix) {
		super(matrix);
	}

	@SuppressWarnings("deprecation")
	public MyMatrix(Parcel parcel) {
		// Nine floats cover the full 3x3 matrix, so the round trip keeps every entry.
		float values[] = new float[9];
		parcel.readFloatArray(values);
		super.setValues(values);
	}


	 @Override
    public int describeContents() {
        return 0;
    }
    @SuppressWarnings("deprecation")
	@Override
    public void writeToParcel(Parcel dest, int flags) {
        float values[] = new float[9];
        super.getValues(values);
        dest.writeFloatArray(values);
    }

    public static final Parcelable.Creator CREATOR = new MyMatrixCreator();

}
