/*
 * Writes and reads a CallToAction's text, path and path type. readFromParcel must read in the same
 * order writeToParcel wrote: two strings first, then an int.
 */
package com.velvomex.alnozo.api.model;

import android.os.Parcel;

public class CallToActionParcelablePlease {

  public static void writeToParcel(CallToAction target, Parcel dest, int flags) {
    dest.writeString(target.text);
    dest.writeString(target.path);
    dest.writeInt(target.pathType);
  }

  public static void readFromParcel(CallToAction target, Parcel source) {
    target.text = source.readString();
    target.path = source.readString();
    target.pathType = source.readInt();
  }
}
