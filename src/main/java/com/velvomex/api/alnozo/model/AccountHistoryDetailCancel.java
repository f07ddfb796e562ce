/*
 * A parcelable cancel action made of display text, a path and a method, all three written and read
 * as strings in the order text, path, method.
 */
package com.velvomex.api.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountHistoryDetailCancel implements Parcelable {
    protected String method;
    protected String path;
    protected String text;

    public AccountHistoryDetailCancel() {
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String getMethod() {
        return this.method;
    }

    public String getPath() {
        return this.path;
    }

    public String getText() {
        return this.text;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.path);
        dest.writeString(this.method);
    }

    public AccountHistoryDetailCancel(String text, String path, String method) {
        this.text = text;
        this.path = path;
        this.method = method;
    }

    /**
     * Leaves method null; writeToParcel still writes that null string and it reads back as null.
     */
    public AccountHistoryDetailCancel(String text, String path) {
        this.text = text;
        this.path = path;
    }

    public static final Creator<AccountHistoryDetailCancel> CREATOR = new Creator<AccountHistoryDetailCancel>() {
        // Reads must follow writeToParcel's order text, path, method; swapping any two would put
        // values in the wrong fields with no error, since all three are strings.
        public AccountHistoryDetailCancel createFromParcel(Parcel in) {
            AccountHistoryDetailCancel _this = new AccountHistoryDetailCancel();
            _this.text = in.readString();
            _this.path = in.readString();
            _this.method = in.readString();
            return _this;
        }

        public AccountHistoryDetailCancel[] newArray(int size) {
            return new AccountHistoryDetailCancel[size];
        }
    };
}
