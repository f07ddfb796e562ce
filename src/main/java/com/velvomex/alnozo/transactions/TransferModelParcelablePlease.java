/*
 * Writes the nine fields of TransferModel by position: two floats, three strings, three booleans
 * as bytes, and origin last.
 */
package com.velvomex.alnozo.transactions;

import android.os.Parcel;

/**
 * Writes and reads the fields of a TransferModel to and from a Parcel.
 */
public class TransferModelParcelablePlease {
  public static void writeToParcel(TransferModel object, Parcel dest, int flags) {
    dest.writeFloat(object.amount);
    dest.writeFloat(object.availableCashStash);
    dest.writeString(object.id);
    dest.writeString(object.name);
    dest.writeString(object.autoStashFrequency);
    // Each flag becomes one byte, 1 or 0, and is read back below by comparing with 1.
    dest.writeByte(object.createAutoStash ? (byte) 1 : (byte) 0);
    dest.writeByte(object.updateAutoStash ? (byte) 1 : (byte) 0);
    dest.writeByte((byte) (object.autoStashEnabledForId ? 1 : 0));
    dest.writeString(object.origin);
  }

  /**
   * Reads must follow the write order above exactly; a mismatch shifts every value that follows.
   */
  public static void readFromParcel(TransferModel object, Parcel source) {
    object.amount = source.readFloat();
    object.availableCashStash = source.readFloat();
    object.id = source.readString();
    object.name = source.readString();
    object.autoStashFrequency = source.readString();
    object.createAutoStash = source.readByte() == 1;
    object.updateAutoStash = source.readByte() == 1;
    object.autoStashEnabledForId = source.readByte() == 1;
    object.origin = source.readString();
  }
}
