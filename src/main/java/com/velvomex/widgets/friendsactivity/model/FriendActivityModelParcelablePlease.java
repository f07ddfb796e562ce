/*
 * Copies a FriendActivityModel's six fields into and out of a Parcel, reading them back in exactly
 * the order they were written: userId as an int, then fullName, event, card, date and avatarUrl as
 * strings.
 */
package com.velvomex.widgets.friendsactivity.model;

import android.os.Parcel;

public class FriendActivityModelParcelablePlease {

    public static void writeToParcel(FriendActivityModel instance, Parcel parcel, int flags) {
        parcel.writeInt(instance.userId);
        parcel.writeString(instance.fullName);
        parcel.writeString(instance.event);
        parcel.writeString(instance.card);
        parcel.writeString(instance.date);
        parcel.writeString(instance.avatarUrl);
    }

    public static void readFromParcel(FriendActivityModel instance, Parcel parcel) {
        instance.userId = parcel.readInt();
        instance.fullName = parcel.readString();
        instance.event = parcel.readString();
        instance.card = parcel.readString();
        instance.date = parcel.readString();
        instance.avatarUrl = parcel.readString();
    }
}
