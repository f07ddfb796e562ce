package com.velvomex.alnozo.model;

import android.os.Parcel;

/**
 * A ParcelablePlease class to write and read the parcel to enable this class to implement
 * Parcelable.
 */
public class AccountParcelablePlease {
    /**
     * readFromParcel must read these six values in this order; balance travels as a float, so it
     * keeps only float precision.
     */
    public static void writeToParcel(Account source, Parcel dest, int flags) {
        dest.writeString(source.id);
        dest.writeString(source.name);
        dest.writeString(source.number);
        dest.writeString(source.type);
        dest.writeString(source.subType);
        dest.writeFloat(source.balance);
    }

    public static void readFromParcel(Account target, Parcel in) {
        target.id = in.readString();
        target.name = in.readString();
        target.number = in.readString();
        target.type = in.readString();
        target.subType = in.readString();
        target.balance = in.readFloat();
    }
}
