/*
 * Flattens an MfaSelection into a Parcel as its question string followed by its answers list;
 * reading restores both in that same order.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;

public class MfaSelectionParcelablePlease {
    public static void writeToParcel(MfaSelection source, Parcel parcel, int flags) {
        parcel.writeString(source.question);
        parcel.writeStringList(source.answers);
    }

    public static void readFromParcel(MfaSelection target, Parcel parcel) {
        target.question = parcel.readString();
        target.answers = parcel.createStringArrayList();
    }
}
