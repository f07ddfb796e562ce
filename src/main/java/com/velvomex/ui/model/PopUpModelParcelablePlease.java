/*
 * Copies PopUpModel's three string fields to and from a Parcel. readFromParcel must read them in
 * the same order that writeToParcel writes them: action bar title, then title, then body.
 */
package com.velvomex.ui.model;

import android.os.Parcel;

public class PopUpModelParcelablePlease {
    public static void writeToParcel(PopUpModel popUpModel, Parcel dest, int flags) {
        dest.writeString(popUpModel.actionBarTitle);
        dest.writeString(popUpModel.title);
        dest.writeString(popUpModel.body);
    }

    public static void readFromParcel(PopUpModel popUpModel, Parcel in) {
        popUpModel.actionBarTitle = in.readString();
        popUpModel.title = in.readString();
        popUpModel.body = in.readString();
    }
}
