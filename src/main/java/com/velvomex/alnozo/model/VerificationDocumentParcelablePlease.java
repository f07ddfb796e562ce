/*
 * Parcels a VerificationDocument as four strings followed by an image Uri, and restores them in
 * the identical order.
 */
package com.velvomex.alnozo.model;

import android.net.Uri;
import android.os.Parcel;

public class VerificationDocumentParcelablePlease {
  public static void writeToParcel(VerificationDocument source, Parcel dest, int flags) {
    dest.writeString(source.type);
    dest.writeString(source.text);
    dest.writeString(source.subText);
    dest.writeString(source.path);
    dest.writeParcelable(source.imageUri, flags);
  }

  public static void readFromParcel(VerificationDocument target, Parcel in) {
    target.type = in.readString();
    target.text = in.readString();
    target.subText = in.readString();
    target.path = in.readString();
    // The Uri class loader lets readParcelable locate the creator for Uri; a null Uri written
    // above comes back as null.
    target.imageUri = (Uri) in.readParcelable(Uri.class.getClassLoader());
  }
}
