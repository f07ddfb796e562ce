/*
 * Carries one verification document, with its type, display text and subtext, a path and an image
 * Uri, as a Parcelable. The companion VerificationDocumentParcelablePlease class writes and reads
 * all five fields, and the CREATOR rebuilds instances through it.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.net.Uri;
import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * The older VerificationDocument, with the fields its ParcelablePlease writes and reads.
 */
@ParcelablePlease
public class VerificationDocument implements Parcelable {
    String type;
    String text;
    /**
     * Gson reads this from the "subtext" key; the other fields use their own names as keys.
     */
    @SerializedName("subtext")
    String subText;
    String path;
    Uri imageUri;

    /**
     * Zero because no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        VerificationDocumentParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Fills a new empty document with the helper in the order writeToParcel used.
     */
    public static final Parcelable.Creator<VerificationDocument> CREATOR = new Parcelable.Creator<VerificationDocument>() {
        @Override
        public VerificationDocument createFromParcel(Parcel source) {
            VerificationDocument target = new VerificationDocument();
            VerificationDocumentParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public VerificationDocument[] newArray(int size) {
            return new VerificationDocument[size];
        }
    };
}
