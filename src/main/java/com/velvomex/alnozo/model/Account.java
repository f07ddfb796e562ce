/*
 * Holds an account's id, name, number, type, subtype and balance in package-visible fields that
 * AccountParcelablePlease copies into and out of a Parcel. CREATOR rebuilds an instance by making
 * an empty Account and letting that helper fill it.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * The older Account, with the fields its ParcelablePlease writes and reads.
 */
@ParcelablePlease
public class Account implements Parcelable {
    String id;
    String name;
    String number;
    String type;
    String subType;
    float balance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * subType and balance have getters but no setters, so code outside this package can only read
     * them. Their values come from a parcel or from code in this package.
     */
    public String getSubType() {
        return subType;
    }

    public float getBalance() {
        return balance;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AccountParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<Account> CREATOR = new Parcelable.Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel source) {
            // Reading and writing both go through AccountParcelablePlease, so one helper fixes the
            // field order for both directions.
            Account target = new Account();
            AccountParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
}
