/*
 * Writes a LoaderModel's four string fields to a Parcel and reads them back. readFromParcel must
 * read them in the same order writeToParcel writes them (top, bottom, message, footer), or values
 * land in the wrong fields.
 */
package com.velvomex.alnozo.common;

import android.os.Parcel;

public class LoaderModelParcelablePlease {

    public static void writeToParcel(LoaderModel target, Parcel dest, int flags) {

        dest.writeString(target.topText);
        dest.writeString(target.bottomText);
        dest.writeString(target.message);
        dest.writeString(target.messageFooter);
    }

    public static void readFromParcel(LoaderModel target, Parcel in) {
        target.topText = in.readString();
        target.bottomText = in.readString();
        target.message = in.readString();
        target.messageFooter = in.readString();
    }

}
