/*
 * Copies an AccountHistoryDetail to and from a Parcel in a fixed order: title, cancel button, then
 * field list. The read side must consume values in exactly the order the write side produced them.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * A ParcelablePlease class to write and read the parcel to enable this class to implement
 * Parcelable.
 */
public class AccountHistoryDetailParcelablePlease {
    public static void writeToParcel(AccountHistoryDetail source, Parcel dest, int flags) {
        dest.writeString(source.title);
        dest.writeParcelable(source.cancelButton, flags);
        // A presence byte comes before the list so that null and empty stay distinct. Null writes
        // only 0, while an empty list writes 1 followed by the empty list.
        dest.writeByte((byte) (source.fields != null ? 1 : 0));
        if (source.fields != null) dest.writeList(source.fields);
    }

    public static void readFromParcel(AccountHistoryDetail target, Parcel in) {
        target.title = in.readString();
        target.cancelButton = in.readParcelable(AccountHistoryDetailCancel.class.getClassLoader());
        boolean fieldsNullHelper = in.readByte() == 1;
        if (fieldsNullHelper) {
            // The list is always rebuilt as an ArrayList, whatever List type was written.
            ArrayList<AccountHistoryDetailField> fieldsListHelper = new ArrayList<>();
            in.readList(fieldsListHelper, AccountHistoryDetailField.class.getClassLoader());
            target.fields = fieldsListHelper;
        } else {
            target.fields = null;
        }
    }
}
