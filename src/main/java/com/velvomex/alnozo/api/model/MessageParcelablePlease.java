/*
 * Writes a Message's title and body to an Android Parcel and reads them back. Both methods must
 * keep the same field order.
 */
package com.velvomex.alnozo.api.model;

public class MessageParcelablePlease {
    public static void writeToParcel(Message target, android.os.Parcel dest, int flags) {
        dest.writeString(target.title);
        dest.writeString(target.body);
    }

    public static void readFromParcel(Message target, android.os.Parcel source) {
        target.title = source.readString();
        target.body = source.readString();
    }
}
