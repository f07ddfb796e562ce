package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.List;

/**
 * Model for a transaction detail.
 * Object to hold transaction details returned from the account
 * history list items. This contains a title, info about a possible cancel
 * button, and a list of the detail items to be displayed on a detail view.
 *
 * @see AccountHistoryDetailField
 */
@ParcelablePlease
public class AccountHistoryDetail implements Parcelable {
    /**
     * Fields stay protected so AccountHistoryDetailParcelablePlease in the same package can read
     * and write them directly.
     */
    protected String title;
    /**
     * Maps the JSON key cancel_button; title and fields use their field names as keys.
     */
    @SerializedName("cancel_button")
    protected AccountHistoryDetailCancel cancelButton;
    protected List<AccountHistoryDetailField> fields;
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public AccountHistoryDetailCancel getCancelButton() {
        return cancelButton;
    }
    public void setCancelButton(AccountHistoryDetailCancel cancelButton) {
        this.cancelButton = cancelButton;
    }
    public List<AccountHistoryDetailField> getFields() {
        return fields;
    }
    public void setFields(List<AccountHistoryDetailField> fields) {
        this.fields = fields;
    }
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order lives in the helper; writing and reading both go through it to stay in
        // step.
        AccountHistoryDetailParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<AccountHistoryDetail> CREATOR = new Creator<AccountHistoryDetail>() {
        @Override
        public AccountHistoryDetail createFromParcel(Parcel source) {
            AccountHistoryDetail target = new AccountHistoryDetail();
            AccountHistoryDetailParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public AccountHistoryDetail[] newArray(int size) {
            return new AccountHistoryDetail[size];
        }
    };
}
