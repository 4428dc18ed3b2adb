package com.telvivo.mytext;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Common base of the items placed on the picture (TextData, StickerData). It holds no state of its
 * own; each subclass parcels its own fields.
 */
public class BaseData implements Parcelable, Serializable {

    public BaseData(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Parcelable requires this public static CREATOR field; unparcelling goes through
     * BaseDataCreator.
     */
    public static final Parcelable.Creator CREATOR = new BaseDataCreator();
}
