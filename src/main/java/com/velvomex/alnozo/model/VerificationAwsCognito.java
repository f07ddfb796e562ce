/*
 * Holds a token and an identity id received together under the cognito key, and can be parceled
 * alone or inside VerificationAws. Reading and writing go through
 * VerificationAwsCognitoParcelablePlease, which touches the package-private fields directly.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class VerificationAwsCognito implements Parcelable {

    /**
     * Fields are package-private so the parcel helper can set them; the JSON keys token and
     * identity_id map onto them.
     */
    @SerializedName("token")
    String token;

    @SerializedName("identity_id")
    String identityId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public static final Parcelable.Creator<VerificationAwsCognito> CREATOR = new Parcelable.Creator<VerificationAwsCognito>() {
        public VerificationAwsCognito createFromParcel(Parcel source) {
            VerificationAwsCognito target = new VerificationAwsCognito();
            VerificationAwsCognitoParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public VerificationAwsCognito[] newArray(int size) {
            return new VerificationAwsCognito[size];
        }
    };

    /**
     * Zero, since only plain strings are written.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        VerificationAwsCognitoParcelablePlease.writeToParcel(this, dest, flags);
    }
}
