/*
 * A message text with a success flag, carried between screens as a Parcelable. HomeActivity
 * receives a list of these in an intent extra and shows their texts.
 */
package com.velvomex.alnozo.common;

import android.os.Parcel;
import android.os.Parcelable;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * The older StatusMessage, with the fields its ParcelablePlease writes and reads.
 */
@ParcelablePlease
public class StatusMessage implements Parcelable {
    String message;
    /**
     * Stays false until setSuccess is called.
     */
    boolean success;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same generated helper reads the fields back in createFromParcel, so both sides use
        // one field order.
        StatusMessageParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<StatusMessage> CREATOR = new Parcelable.Creator<StatusMessage>() {
        @Override
        public StatusMessage createFromParcel(Parcel source) {
            // An empty instance is made first and filled by the helper, which requires the
            // no-argument constructor.
            StatusMessage target = new StatusMessage();
            StatusMessageParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public StatusMessage[] newArray(int size) {
            return new StatusMessage[size];
        }
    };
}
