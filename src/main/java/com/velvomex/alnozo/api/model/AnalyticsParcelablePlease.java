/*
 * Writes and reads the two string fields of Analytics directly. readFromParcel must read them in
 * the order writeToParcel wrote them, screen name first, or the two values end up swapped.
 */
package com.velvomex.alnozo.api.model;

import android.os.Parcel;

public class AnalyticsParcelablePlease {

  public static void writeToParcel(Analytics target, Parcel dest, int flags) {
    dest.writeString(target.screenName);
    dest.writeString(target.ctaEventName);
  }

  public static void readFromParcel(Analytics target, Parcel source) {
    target.screenName = source.readString();
    target.ctaEventName = source.readString();
  }
}
