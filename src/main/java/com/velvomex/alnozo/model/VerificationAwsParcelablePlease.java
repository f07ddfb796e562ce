/*
 * Parcels a VerificationAws as region, then bucket, then the nested Cognito object, and reads them
 * back in the same order.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;

public class VerificationAwsParcelablePlease {
  public static void writeToParcel(VerificationAws source, Parcel dest, int flags) {
    dest.writeString(source.s3Region);
    dest.writeString(source.s3Bucket);
    dest.writeParcelable(source.cognito, flags);
  }

  public static void readFromParcel(VerificationAws target, Parcel in) {
    target.s3Region = in.readString();
    target.s3Bucket = in.readString();
    // The class loader of VerificationAwsCognito lets the parcel find that class's CREATOR when it
    // rebuilds the nested object.
    target.cognito = (com.velvomex.alnozo.model.VerificationAwsCognito) in.readParcelable(com.velvomex.alnozo.model.VerificationAwsCognito.class.getClassLoader());
  }
}
