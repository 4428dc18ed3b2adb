/*
 * Parcelable creator for StickerData. The untyped createFromParcel and newArray delegate to typed
 * helpers that call StickerData's Parcel constructor or allocate an array of the requested size.
 */
package com.telvivo.sticker;

import android.os.Parcel;
import android.os.Parcelable;

class StickerDataCreator implements Parcelable.Creator {
    StickerDataCreator() {
    }

    public StickerData createStickerData(Parcel parcel) {
        return new StickerData(parcel);
    }

    public StickerData[] newStickerArray(int size) {
        return new StickerData[size];
    }

    public Object createFromParcel(Parcel parcel) {
        return createStickerData(parcel);
    }

    public Object[] newArray(int size) {
        return newStickerArray(size);
    }
}
