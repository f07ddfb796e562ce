/*
 * Copies an AccountHistoryItem to and from a Parcel as eleven values in a fixed order: strings,
 * two nested parcelables and the pending flag. Reading mirrors writing position by position, so
 * adding or moving a field in only one method shifts every later value.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;

/**
 * A ParcelablePlease class to write and read the parcel to enable this class to implement
 * Parcelable.
 */
public class AccountHistoryItemParcelablePlease {
    public static void writeToParcel(AccountHistoryItem source, Parcel dest, int flags) {
        dest.writeString(source.id);
        dest.writeString(source.type);
        dest.writeString(source.deepLink);
        dest.writeString(source.apexSentinelTransferId);
        dest.writeString(source.title);
        // Nested objects go through their own Parcelable code, and reading them back uses the
        // loader of the matching class.
        dest.writeParcelable(source.subTitle, flags);
        dest.writeString(source.value);
        dest.writeString(source.subValue);
        dest.writeParcelable(source.detail, flags);
        dest.writeString(source.createdAt);
        // The pending flag is stored as a byte, 1 for true and 0 for false; on read, only 1 gives
        // true.
        dest.writeByte((byte) (source.pending ? 1 : 0));
    }

    public static void readFromParcel(AccountHistoryItem target, Parcel in) {
        target.id = in.readString();
        target.type = in.readString();
        target.deepLink = in.readString();
        target.apexSentinelTransferId = in.readString();
        target.title = in.readString();
        target.subTitle = in.readParcelable(AccountHistoryItemSubTitle.class.getClassLoader());
        target.value = in.readString();
        target.subValue = in.readString();
        target.detail = in.readParcelable(AccountHistoryDetail.class.getClassLoader());
        target.createdAt = in.readString();
        target.pending = in.readByte() == 1;
    }
}
