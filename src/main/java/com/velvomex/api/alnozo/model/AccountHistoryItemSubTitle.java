/*
 * A parcelable subtitle made of display text and a style string, written and read in the order
 * text then style.
 */
package com.velvomex.api.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountHistoryItemSubTitle implements Parcelable {
    public static final Creator<AccountHistoryItemSubTitle> CREATOR = new Creator<AccountHistoryItemSubTitle>() {
        // Reads text before style to match writeToParcel, setting the protected fields on an
        // instance the no-argument constructor left empty.
        public AccountHistoryItemSubTitle createFromParcel(Parcel in) {
            AccountHistoryItemSubTitle _this = new AccountHistoryItemSubTitle();
            _this.text = in.readString();
            _this.style = in.readString();
            return _this;
        }

        public AccountHistoryItemSubTitle[] newArray(int size) {
            return new AccountHistoryItemSubTitle[size];
        }
    };
    protected String style;
    protected String text;

    public AccountHistoryItemSubTitle() {
    }

    public int describeContents() {
        return 0;
    }

    public String getStyle() {
        return this.style;
    }

    public String getText() {
        return this.text;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.style);
    }

    public AccountHistoryItemSubTitle(String text, String style) {
        this.text = text;
        this.style = style;
    }
}
