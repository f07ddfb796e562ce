/*
 * Carries one multi-factor authentication method, a mask and a type, across Android component
 * boundaries as a Parcelable. The field writing and reading is delegated to the companion
 * MfaAuthMethodParcelablePlease class, so writeToParcel and CREATOR stay symmetric only as long as
 * both go through it.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * The older MfaAuthMethod, with the fields its ParcelablePlease writes and reads.
 */
@ParcelablePlease
public class MfaAuthMethod implements Parcelable {
    String mask;
    String type;

    public String getMask() {
        return mask;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns zero because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MfaAuthMethodParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Builds an empty instance and lets the helper fill mask and type in the order writeToParcel
     * wrote them.
     */
    public static final Parcelable.Creator<MfaAuthMethod> CREATOR = new Parcelable.Creator<MfaAuthMethod>() {
        @Override
        public MfaAuthMethod createFromParcel(Parcel source) {
            MfaAuthMethod target = new MfaAuthMethod();
            MfaAuthMethodParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MfaAuthMethod[] newArray(int size) {
            return new MfaAuthMethod[size];
        }
    };
}
