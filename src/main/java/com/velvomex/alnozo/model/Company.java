/*
 * A company's id, name and formatted allocation, read from JSON and copied into and out of a
 * Parcel by CompanyParcelablePlease through writeToParcel and CREATOR.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * The older Company, with the fields its ParcelablePlease writes and reads.
 */
@ParcelablePlease
public class Company implements Parcelable {
    /**
     * Gson reads the JSON keys id, name and allocation_formatted into these m-prefixed fields; the
     * prefix never appears in the JSON.
     */
    @SerializedName("id")
    int mId;
    @SerializedName("name")
    String mName;
    @SerializedName("allocation_formatted")
    String mAllocationFormatted;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CompanyParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<Company> CREATOR = new Parcelable.Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel source) {
            // Starts from an empty Company that the helper fills, using the same field order that
            // writeToParcel uses.
            Company target = new Company();
            CompanyParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };
}
