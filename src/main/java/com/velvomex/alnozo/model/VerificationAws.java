/*
 * Groups an S3 region and a bucket name with a nested VerificationAwsCognito object, all filled
 * from JSON keys. As a Parcelable it delegates both directions to VerificationAwsParcelablePlease,
 * which writes the nested object as a parcelable of its own.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class VerificationAws implements Parcelable{
    @SerializedName("s3_region")
    String s3Region;

    @SerializedName("s3_bucket")
    String s3Bucket;

    /**
     * A null cognito survives parceling; it is written and read back as null.
     */
    @SerializedName("cognito")
    VerificationAwsCognito cognito;

    public String getS3Region() {
        return s3Region;
    }

    public void setS3Region(String s3Region) {
        this.s3Region = s3Region;
    }

    public String getS3Bucket() {
        return s3Bucket;
    }

    public void setS3Bucket(String s3Bucket) {
        this.s3Bucket = s3Bucket;
    }

    public VerificationAwsCognito getCognito() {
        return cognito;
    }

    public void setCognito(VerificationAwsCognito cognito) {
        this.cognito = cognito;
    }

    /**
     * Rebuilds an instance from a parcel by default-constructing it and letting the helper assign
     * its three fields.
     */
    public static final Parcelable.Creator<VerificationAws> CREATOR = new Parcelable.Creator<VerificationAws>() {
        public VerificationAws createFromParcel(Parcel source) {
            VerificationAws target = new VerificationAws();
            VerificationAwsParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public VerificationAws[] newArray(int size) {
            return new VerificationAws[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        VerificationAwsParcelablePlease.writeToParcel(this, dest, flags);
    }
}
