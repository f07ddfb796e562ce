/*
 * A parcelable username, password and PIN with plain getters and setters; writeToParcel and
 * CREATOR hand the parcel work to InstitutionCredentialsParcelablePlease, which reaches these
 * package-visible fields directly.
 */
package com.velvomex.alnozo.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * The older InstitutionCredentials, with the fields its ParcelablePlease writes and reads.
 */
@ParcelablePlease
public class InstitutionCredentials implements Parcelable {
    /**
     * Setters store any value as given, null or empty included; nothing here checks them.
     */
    String password;
    String username;
    String pin;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    @Override
    public int describeContents() {
        // 0 means nothing in these credentials needs special parcel handling such as a file
        // descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        InstitutionCredentialsParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<InstitutionCredentials> CREATOR = new Parcelable.Creator<InstitutionCredentials>() {
        @Override
        public InstitutionCredentials createFromParcel(Parcel source) {
            // Starts blank and is filled from the parcel, so the fields come back in the order the
            // helper wrote them.
            InstitutionCredentials target = new InstitutionCredentials();
            InstitutionCredentialsParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public InstitutionCredentials[] newArray(int size) {
            return new InstitutionCredentials[size];
        }
    };
}
