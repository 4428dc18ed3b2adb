/*
 * Parcelable creator that rebuilds MyPaint objects from a Parcel through MyPaint's Parcel
 * constructor. The untyped Creator methods delegate to the typed helpers for single objects and
 * arrays.
 */
package com.telvivo.mytext;

import android.os.Parcel;
import android.os.Parcelable;

class MyPaintCreator implements Parcelable.Creator {
    MyPaintCreator() {
    }

    public MyPaint createPaint(Parcel in) {
        return new MyPaint(in);
    }

    public MyPaint[] newPaintArray(int size) {
        return new MyPaint[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createPaint(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newPaintArray(size);
    }
}
