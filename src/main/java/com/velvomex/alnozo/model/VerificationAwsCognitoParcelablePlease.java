/*
 * Parcels a VerificationAwsCognito as two strings, identity id before token, and reads them back
 * in that same order.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;

public class VerificationAwsCognitoParcelablePlease {
  public static void writeToParcel(VerificationAwsCognito source, Parcel dest, int flags) {
    dest.writeString(source.identityId);
    dest.writeString(source.token);
  }

  public static void readFromParcel(VerificationAwsCognito target, Parcel in) {
    target.identityId = in.readString();
    target.token = in.readString();
  }
}
