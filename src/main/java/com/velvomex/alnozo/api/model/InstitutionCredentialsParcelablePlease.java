/*
 * Copies an InstitutionCredentials object's password, username and pin to and from an Android
 * Parcel as strings.
 */
package com.velvomex.alnozo.api.model;

public class InstitutionCredentialsParcelablePlease {
    public static void writeToParcel(InstitutionCredentials target, android.os.Parcel dest, int flags) {
        dest.writeString(target.password);
        dest.writeString(target.username);
        dest.writeString(target.pin);
    }

    /**
     * Reads must follow the order used by writeToParcel, password then username then pin.
     * Otherwise the values land in the wrong fields.
     */
    public static void readFromParcel(InstitutionCredentials target, android.os.Parcel source) {
        target.password = source.readString();
        target.username = source.readString();
        target.pin = source.readString();
    }
}
