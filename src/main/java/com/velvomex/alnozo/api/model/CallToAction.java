/*
 * A parcelable text, path and numeric path type; writeToParcel and CREATOR both hand the parcel
 * work to CallToActionParcelablePlease, which reads and writes these package-visible fields
 * directly.
 */
package com.velvomex.alnozo.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * The older CallToAction, with the fields its ParcelablePlease writes and reads.
 */
@ParcelablePlease
public class CallToAction implements Parcelable {
    String text;
    String path;
    /**
     * Read from the JSON key path_type; text and path use their own names.
     */
    @SerializedName("path_type")
    int pathType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CallToActionParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<CallToAction> CREATOR = new Parcelable.Creator<CallToAction>() {
        @Override
        public CallToAction createFromParcel(Parcel source) {
            // A blank object filled field by field from the parcel, so the read order must match
            // the write order.
            CallToAction target = new CallToAction();
            CallToActionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public CallToAction[] newArray(int size) {
            return new CallToAction[size];
        }
    };
}
