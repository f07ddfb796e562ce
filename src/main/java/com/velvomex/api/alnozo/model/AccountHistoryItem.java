/*
 * A parcelable account history entry: type, deep link, title, styled subtitle, value, sub-value,
 * creation time, optional nested detail and a pending flag. writeToParcel writes them in one fixed
 * order and CREATOR reads them back in that same order. Java serialization carries the type and
 * the ZonedDateTime, nested parcelables carry the subtitle and detail, and one byte carries the
 * flag. The nested objects write themselves, so their formats become part of this one.
 */
package com.velvomex.api.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvomex.api.liquidity.AccountHistoryItemType;

import java.time.ZonedDateTime;

public class AccountHistoryItem implements Parcelable {
    protected ZonedDateTime createdAt;
    protected String deepLink;
    protected AccountHistoryDetail detail;
    protected boolean isPending;
    protected String subValue;
    protected String title;
    protected AccountHistoryItemSubTitle subTitle;
    protected AccountHistoryItemType type;
    protected String value;

    public AccountHistoryItem() {
    }

    public int describeContents() {
        return 0;
    }

    public ZonedDateTime getCreatedAt() {
        return this.createdAt;
    }

    public String getDeepLink() {
        return this.deepLink;
    }

    public AccountHistoryDetail getDetail() {
        return this.detail;
    }

    public AccountHistoryItemSubTitle getSubTitle() {
        return this.subTitle;
    }

    public String getSubValue() {
        return this.subValue;
    }

    public String getTitle() {
        return this.title;
    }

    public AccountHistoryItemType getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isPending() {
        return this.isPending;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The type goes through Java serialization rather than as a string or ordinal, and
        // createFromParcel casts it back.
        dest.writeSerializable(this.type);
        dest.writeString(this.deepLink);
        dest.writeString(this.title);
        dest.writeParcelable(this.subTitle, flags);
        dest.writeString(this.value);
        dest.writeString(this.subValue);
        dest.writeParcelable(this.detail, flags);
        // Written as 1 or 0; reading treats only 1 as true.
        dest.writeByte((byte) (this.isPending ? 1 : 0));
        dest.writeSerializable(this.createdAt);
    }

    /**
     * isPending is a boxed Boolean unwrapped here, so null throws NullPointerException. The
     * argument order differs from the parcel order (createdAt comes before detail here but is
     * written last), so the constructor is no guide to the read sequence.
     */
    public AccountHistoryItem(AccountHistoryItemType type, String deepLink, String title, AccountHistoryItemSubTitle subTitle, String value, String subValue, ZonedDateTime createdAt, AccountHistoryDetail detail, Boolean isPending) {
        this.type = type;
        this.deepLink = deepLink;
        this.title = title;
        this.subTitle = subTitle;
        this.value = value;
        this.subValue = subValue;
        this.createdAt = createdAt;
        this.detail = detail;
        this.isPending = isPending.booleanValue();
    }

    public static final Creator<AccountHistoryItem> CREATOR = new Creator<AccountHistoryItem>() {
        public AccountHistoryItem createFromParcel(Parcel in) {
            AccountHistoryItem _this = new AccountHistoryItem();
            // The cast throws ClassCastException if the serialized object is not an
            // AccountHistoryItemType.
            _this.type = (AccountHistoryItemType) in.readSerializable();
            _this.deepLink = in.readString();
            _this.title = in.readString();
            _this.subTitle = in.readParcelable(AccountHistoryItemSubTitle.class.getClassLoader());
            _this.value = in.readString();
            _this.subValue = in.readString();
            // The detail is read with its own class's loader, in the slot after subValue and
            // before the pending byte, as writeToParcel put it.
            _this.detail = in.readParcelable(AccountHistoryDetail.class.getClassLoader());
            _this.isPending = in.readByte() == 1;
            _this.createdAt = (ZonedDateTime) in.readSerializable();
            return _this;
        }

        public AccountHistoryItem[] newArray(int size) {
            return new AccountHistoryItem[size];
        }
    };
}
