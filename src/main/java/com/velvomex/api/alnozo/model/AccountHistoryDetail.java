/*
 * A parcelable history detail with a title, an optional cancel action and a list of label/value
 * fields. writeToParcel and CREATOR move them across a Parcel in one order: title, cancel button,
 * then a presence byte followed by the list only when it is non-null. The byte lets a null list
 * come back as null rather than as an empty list.
 */
package com.velvomex.api.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AccountHistoryDetail implements Parcelable {

    protected AccountHistoryDetailCancel cancelButton;
    protected List<AccountHistoryDetailField> fields;
    protected String title;

    public AccountHistoryDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AccountHistoryDetailCancel getCancelButton() {
        return this.cancelButton;
    }

    public List<AccountHistoryDetailField> getFields() {
        return this.fields;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeParcelable(this.cancelButton, flags);
        // 1 means a list follows and 0 means none; createFromParcel tests for exactly 1, so its
        // reads must stay in step with this write order.
        dest.writeByte((byte) (this.fields != null ? 1 : 0));
        if (this.fields != null) {
            dest.writeList(this.fields);
        }
    }

    public AccountHistoryDetail(String title, AccountHistoryDetailCancel cancelButton, List<AccountHistoryDetailField> fields) {
        this.title = title;
        this.cancelButton = cancelButton;
        this.fields = fields;
    }

    public static final Creator<AccountHistoryDetail> CREATOR = new Creator<AccountHistoryDetail>() {

        @Override
        public AccountHistoryDetail createFromParcel(Parcel in) {
            AccountHistoryDetail _this = new AccountHistoryDetail();
            _this.title = in.readString();
            // The nested cancel button is read with its own class's loader so Parcel can find its
            // CREATOR.
            _this.cancelButton = in.readParcelable(AccountHistoryDetailCancel.class.getClassLoader());
            if (in.readByte() == 1) {
                // readList appends into the list it is given, so a fresh ArrayList is made first;
                // a list written as empty comes back empty, not null.
                _this.fields = new ArrayList<>();
                in.readList(_this.fields, AccountHistoryDetailField.class.getClassLoader());
            } else {
                _this.fields = null;
            }
            return _this;
        }

        @Override
        public AccountHistoryDetail[] newArray(int size) {
            return new AccountHistoryDetail[size];
        }
    };


}
