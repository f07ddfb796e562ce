/*
 * Describes one history entry, including its links, title and subtitle, values, detail, creation
 * time and pending flag. Gson fills it from JSON, and AccountHistoryItemParcelablePlease copies
 * all of these fields into and out of a Parcel through writeToParcel and CREATOR.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * The older AccountHistoryItem, with the fields its ParcelablePlease writes and reads.
 */
@ParcelablePlease
public class AccountHistoryItem implements Parcelable {
    String id;
    String type;
    @SerializedName("deep_link")
    String deepLink;
    @SerializedName("apex_sentinel_transfer_id")
    String apexSentinelTransferId;
    String title;
    @SerializedName("sub_title")
    AccountHistoryItemSubTitle subTitle;
    String value;
    @SerializedName("sub_value")
    String subValue;
    /**
     * A nested object; it must itself be something the parcel helper can write, like the other
     * model types here.
     */
    AccountHistoryDetail detail;
    @SerializedName("created_at")
    String createdAt;
    /**
     * Read from the JSON key is_pending; when the key is absent, the field keeps its default of
     * false.
     */
    @SerializedName("is_pending")
    boolean pending;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AccountHistoryItemParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<AccountHistoryItem> CREATOR = new Parcelable.Creator<AccountHistoryItem>() {
        @Override
        public AccountHistoryItem createFromParcel(Parcel source) {
            AccountHistoryItem target = new AccountHistoryItem();
            AccountHistoryItemParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public AccountHistoryItem[] newArray(int size) {
            return new AccountHistoryItem[size];
        }
    };
}
