package com.velvomex.alnozo.model;

import android.os.Parcel;

/**
 * A ParcelablePlease class to write and read the parcel to enable this class to implement
 * Parcelable.
 */
public class AccountHistoryItemSubTitleParcelablePlease {
    /**
     * readFromParcel must read text then style in this same order.
     */
    public static void writeToParcel(AccountHistoryItemSubTitle source, Parcel dest, int flags) {
        dest.writeString(source.text);
        dest.writeString(source.style);
    }

    public static void readFromParcel(AccountHistoryItemSubTitle target, Parcel in) {
        target.text = in.readString();
        target.style = in.readString();
    }
}
