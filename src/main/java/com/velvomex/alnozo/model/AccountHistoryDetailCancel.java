/*
 * Carries three strings (text, path and method) with no accessors, so only code in this package,
 * or the parcel helper, touches them. writeToParcel and CREATOR both hand the work to
 * AccountHistoryDetailCancelParcelablePlease.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * The older AccountHistoryDetailCancel, with the fields its ParcelablePlease writes and reads.
 */
@ParcelablePlease
public class AccountHistoryDetailCancel implements Parcelable {
    String text;
    String path;
    String method;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AccountHistoryDetailCancelParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<AccountHistoryDetailCancel> CREATOR = new Parcelable.Creator<AccountHistoryDetailCancel>() {
        @Override
        public AccountHistoryDetailCancel createFromParcel(Parcel source) {
            // CREATOR starts from the no-argument constructor and lets the helper fill the fields.
            // Since writing uses the same helper, both sides keep the same field order.
            AccountHistoryDetailCancel target = new AccountHistoryDetailCancel();
            AccountHistoryDetailCancelParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public AccountHistoryDetailCancel[] newArray(int size) {
            return new AccountHistoryDetailCancel[size];
        }
    };
}
