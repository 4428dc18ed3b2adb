/*
 * Parcelable creator that rebuilds MyMatrix objects from a Parcel through MyMatrix's Parcel
 * constructor. The untyped Creator methods delegate to the typed helpers for single objects and
 * arrays.
 */
package com.telvivo.mytext;

import android.os.Parcel;
import android.os.Parcelable;

class MyMatrixCreator implements Parcelable.Creator {
    MyMatrixCreator() {
    }

    public MyMatrix createMatrix(Parcel in) {
        return new MyMatrix(in);
    }

    public MyMatrix[] newMatrixArray(int size) {
        return new MyMatrix[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createMatrix(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newMatrixArray(size);
    }
}
