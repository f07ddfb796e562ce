/*
 * Copies an MfaAuthMethod's mask and type to and from a Parcel; readFromParcel must read the
 * strings in the same order writeToParcel wrote them.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;

public class MfaAuthMethodParcelablePlease {
    public static void writeToParcel(MfaAuthMethod source, Parcel parcel, int flags) {
        parcel.writeString(source.mask);
        parcel.writeString(source.type);
    }

    public static void readFromParcel(MfaAuthMethod target, Parcel parcel) {
        target.mask = parcel.readString();
        target.type = parcel.readString();
    }
}
