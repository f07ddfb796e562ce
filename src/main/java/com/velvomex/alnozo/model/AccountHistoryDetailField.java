/*
 * Pairs a field label with its value as two strings with no accessors. writeToParcel and CREATOR
 * both hand the copying to AccountHistoryDetailFieldParcelablePlease, so only code in this package
 * reads the fields directly.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * The older AccountHistoryDetailField, with the fields its ParcelablePlease writes and reads.
 */
@ParcelablePlease
public class AccountHistoryDetailField implements Parcelable {
    String field;
    String value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AccountHistoryDetailFieldParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<AccountHistoryDetailField> CREATOR = new Parcelable.Creator<AccountHistoryDetailField>() {
        @Override
        public AccountHistoryDetailField createFromParcel(Parcel source) {
            // Starts empty and lets the helper fill it; writeToParcel uses the same helper, so the
            // order of the two strings matches on both sides.
            AccountHistoryDetailField target = new AccountHistoryDetailField();
            AccountHistoryDetailFieldParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public AccountHistoryDetailField[] newArray(int size) {
            return new AccountHistoryDetailField[size];
        }
    };
}
