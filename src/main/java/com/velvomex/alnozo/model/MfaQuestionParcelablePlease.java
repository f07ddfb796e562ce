/*
 * Writes an MfaQuestion's question string into a Parcel and restores it onto an existing target
 * object when reading.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;

public class MfaQuestionParcelablePlease {
    public static void writeToParcel(MfaQuestion source, Parcel parcel, int flags) {
        parcel.writeString(source.question);
    }

    public static void readFromParcel(MfaQuestion target, Parcel parcel) {
        target.question = parcel.readString();
    }
}
