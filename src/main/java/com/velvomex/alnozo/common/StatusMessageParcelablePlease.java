/*
 * Writes a StatusMessage's message and success flag to a Parcel, then reads them back in the same
 * order. The flag is sent as one byte, 1 or 0.
 */
package com.velvomex.alnozo.common;

import android.os.Parcel;

public class StatusMessageParcelablePlease {
    public static void writeToParcel(StatusMessage target, Parcel dest, int flags) {
        dest.writeString(target.message);
        dest.writeByte((byte) (target.success ? 1 : 0));
    }

    public static void readFromParcel(StatusMessage target, Parcel source) {
        target.message = source.readString();
        target.success = source.readByte() == 1;
    }
}
