/*
 * Parcelable creator that rebuilds TextData objects from a Parcel through TextData's Parcel
 * constructor. The untyped Creator methods delegate to the typed helpers for single objects and
 * arrays.
 */
package com.telvivo.mytext;

import android.os.Parcel;
import android.os.Parcelable;

class TextDataCreator implements Parcelable.Creator {
    TextDataCreator() {
    }

    public TextData createTextData(Parcel in) {
        return new TextData(in);
    }

    public TextData[] newTextDataArray(int size) {
        return new TextData[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createTextData(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newTextDataArray(size);
    }
}
