/*
 * Copies a PortfolioItem's three strings to and from a Parcel, raw value, formatted value, then
 * glossary key; both methods must keep that order or values are read back into the wrong fields.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;

public class PortfolioItemParcelablePlease {
    public static void writeToParcel(PortfolioItem source, Parcel parcel, int flags) {
        parcel.writeString(source.rawValue);
        parcel.writeString(source.formattedValue);
        parcel.writeString(source.glossaryKey);
    }

    public static void readFromParcel(PortfolioItem target, Parcel parcel) {
        target.rawValue = parcel.readString();
        target.formattedValue = parcel.readString();
        target.glossaryKey = parcel.readString();
    }
}
