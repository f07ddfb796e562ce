/*
 * A parcelable label/value pair of two strings, written and read in the order field then value.
 */
package com.velvomex.api.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountHistoryDetailField implements Parcelable {
    public static final Creator<AccountHistoryDetailField> CREATOR = new Creator<AccountHistoryDetailField>() {
        // Builds through the no-argument constructor and sets the protected fields directly,
        // reading field before value to match writeToParcel.
        public AccountHistoryDetailField createFromParcel(Parcel in) {
            AccountHistoryDetailField _this = new AccountHistoryDetailField();
            _this.field = in.readString();
            _this.value = in.readString();
            return _this;
        }

        public AccountHistoryDetailField[] newArray(int size) {
            return new AccountHistoryDetailField[size];
        }
    };
    protected String field;
    protected String value;

    public AccountHistoryDetailField() {
    }

    public int describeContents() {
        return 0;
    }

    public String getField() {
        return this.field;
    }

    public String getValue() {
        return this.value;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.field);
        dest.writeString(this.value);
    }

    public AccountHistoryDetailField(String field, String value) {
        this.field = field;
        this.value = value;
    }
}
