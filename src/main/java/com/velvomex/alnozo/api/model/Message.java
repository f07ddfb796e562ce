/*
 * A parcelable title and body; writeToParcel and CREATOR pass the parcel work to
 * MessageParcelablePlease, which reaches these package-visible fields directly.
 */
package com.velvomex.alnozo.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * The older Message, with the fields its ParcelablePlease writes and reads.
 */
@ParcelablePlease
public class Message implements Parcelable {
    String title;
    String body;

    @Override
    public int describeContents() {
        // 0 means nothing in a Message needs special parcel handling such as a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MessageParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            // Created empty and filled from the parcel, so reads follow the same field order as
            // writes.
            Message target = new Message();
            MessageParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
