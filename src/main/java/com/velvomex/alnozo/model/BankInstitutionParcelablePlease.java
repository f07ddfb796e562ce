/*
 * Writes and restores a BankInstitution through an Android Parcel in a fixed field order:
 * credentials and mfa first, then the strings, then the flag. readFromParcel must consume exactly
 * that order, so any added field needs matching lines in both methods.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;

import com.velvomex.alnozo.api.model.InstitutionCredentials;

public class BankInstitutionParcelablePlease {

    public static void writeToParcel(BankInstitution source, Parcel parcel, int flags) {
        // The flags argument is passed on so the nested credentials object can honour it while
        // writing.
        parcel.writeParcelable(source.credentials, flags);
        parcel.writeStringList(source.mfa);
        parcel.writeString(source.id);
        parcel.writeString(source.name);
        parcel.writeString(source.type);
        parcel.writeString(source.api);
        parcel.writeString(source.colorLogo1x);
        parcel.writeString(source.colorLogo2x);
        parcel.writeString(source.colorLogo3x);
        parcel.writeString(source.whiteLogo1x);
        parcel.writeString(source.whiteLogo2x);
        parcel.writeString(source.whiteLogo3x);
        parcel.writeByte((byte) (source.hasMfa ? 1 : 0));
    }

    public static void readFromParcel(BankInstitution target, Parcel parcel) {
        // The credentials class loader is supplied so that the nested object's CREATOR can be
        // found while unparcelling.
        target.credentials = parcel.readParcelable(InstitutionCredentials.class.getClassLoader());
        target.mfa = parcel.createStringArrayList();
        target.id = parcel.readString();
        target.name = parcel.readString();
        target.type = parcel.readString();
        target.api = parcel.readString();
        target.colorLogo1x = parcel.readString();
        target.colorLogo2x = parcel.readString();
        target.colorLogo3x = parcel.readString();
        target.whiteLogo1x = parcel.readString();
        target.whiteLogo2x = parcel.readString();
        target.whiteLogo3x = parcel.readString();
        target.hasMfa = parcel.readByte() == 1;
    }
}
