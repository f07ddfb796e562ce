/*
 * Writes a Return's value, formatted value and time period to a Parcel and reads them back in the
 * same order; reordering either side would swap the fields on read.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;

public class ReturnParcelablePlease {
    public static void writeToParcel(Return source, Parcel parcel, int flags) {
        parcel.writeString(source.mValue);
        parcel.writeString(source.mValueFormated);
        parcel.writeString(source.mTimePeriod);
    }

    public static void readFromParcel(Return target, Parcel parcel) {
        target.mValue = parcel.readString();
        target.mValueFormated = parcel.readString();
        target.mTimePeriod = parcel.readString();
    }
}
