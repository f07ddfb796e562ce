/*
 * Carries the message of one multi-factor authentication device as a Parcelable. The companion
 * MfaDeviceParcelablePlease class writes and reads the single field, and the CREATOR below
 * rebuilds an instance from a parcel through it.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * The older MfaDevice, with the fields its ParcelablePlease writes and reads.
 */
@ParcelablePlease
public class MfaDevice implements Parcelable {
    String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Zero because the only content is a string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MfaDeviceParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Starts from an empty object, so message stays null if the parcel carried none.
     */
    public static final Parcelable.Creator<MfaDevice> CREATOR = new Parcelable.Creator<MfaDevice>() {
        @Override
        public MfaDevice createFromParcel(Parcel source) {
            MfaDevice target = new MfaDevice();
            MfaDeviceParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MfaDevice[] newArray(int size) {
            return new MfaDevice[size];
        }
    };
}
