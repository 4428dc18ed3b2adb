/*
 * Parcelable creator for BaseData: the untyped createFromParcel and newArray delegate to typed
 * helpers that build one BaseData from a parcel or an empty array of the given size.
 */
package com.telvivo.mytext;

import android.os.Parcel;
import android.os.Parcelable;

class BaseDataCreator implements Parcelable.Creator {

   public BaseData createBaseData(Parcel parcel) {
       return new BaseData(parcel);
   }

   public BaseData[] newBaseDataArray(int size) {
       return new BaseData[size];
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
       return createBaseData(parcel);
   }

   @Override
   public Object[] newArray(int size) {
       return newBaseDataArray(size);
   }
}
