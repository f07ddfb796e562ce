/*
 * A subtitle's text and the style to show it in, as two strings with no accessors.
 * AccountHistoryItemSubTitleParcelablePlease copies both into and out of a Parcel, and
 * AccountHistoryItem holds an instance of this type.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * The older AccountHistoryItemSubTitle, with the fields its ParcelablePlease writes and reads.
 */
@ParcelablePlease
public class AccountHistoryItemSubTitle implements Parcelable {
    String text;
    String style;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AccountHistoryItemSubTitleParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<AccountHistoryItemSubTitle> CREATOR = new Parcelable.Creator<AccountHistoryItemSubTitle>() {
        @Override
        public AccountHistoryItemSubTitle createFromParcel(Parcel source) {
            // Starts empty and is filled by the same helper that writes it, so both sides read and
            // write the two strings in the same order.
            AccountHistoryItemSubTitle target = new AccountHistoryItemSubTitle();
            AccountHistoryItemSubTitleParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public AccountHistoryItemSubTitle[] newArray(int size) {
            return new AccountHistoryItemSubTitle[size];
        }
    };
}
