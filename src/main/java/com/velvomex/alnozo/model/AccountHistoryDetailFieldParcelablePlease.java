package com.velvomex.alnozo.model;

import android.os.Parcel;

/**
 * A ParcelablePlease class to write and read the parcel to enable this class to implement
 * Parcelable.
 */
public class AccountHistoryDetailFieldParcelablePlease {
    /**
     * readFromParcel must read field then value in this same order.
     */
    public static void writeToParcel(AccountHistoryDetailField source, Parcel dest, int flags) {
        dest.writeString(source.field);
        dest.writeString(source.value);
    }

    public static void readFromParcel(AccountHistoryDetailField target, Parcel in) {
        target.field = in.readString();
        target.value = in.readString();
    }
}
