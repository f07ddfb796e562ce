/*
 * Writes an MfaDevice's message string into a Parcel and reads it back onto a target instance.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;

public class MfaDeviceParcelablePlease {
    public static void writeToParcel(MfaDevice source, Parcel parcel, int flags) {
        parcel.writeString(source.message);
    }

    public static void readFromParcel(MfaDevice target, Parcel parcel) {
        target.message = parcel.readString();
    }
}
