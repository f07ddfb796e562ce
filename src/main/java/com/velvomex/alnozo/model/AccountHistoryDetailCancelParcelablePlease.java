package com.velvomex.alnozo.model;

import android.os.Parcel;

/**
 * A ParcelablePlease class to write and read the parcel to enable this class to implement
 * Parcelable.
 */
public class AccountHistoryDetailCancelParcelablePlease {
    /**
     * Parcel has no field names, so readFromParcel must read text, path, method in this exact
     * order.
     */
    public static void writeToParcel(AccountHistoryDetailCancel source, Parcel dest, int flags) {
        dest.writeString(source.text);
        dest.writeString(source.path);
        dest.writeString(source.method);
    }

    public static void readFromParcel(AccountHistoryDetailCancel target, Parcel in) {
        target.text = in.readString();
        target.path = in.readString();
        target.method = in.readString();
    }
}
