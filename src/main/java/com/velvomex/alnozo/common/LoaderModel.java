/*
 * A mutable holder of four strings, filled through setters and passed between components as a
 * Parcelable. Parceling is delegated to the generated LoaderModelParcelablePlease helper, which
 * writes and reads these package-private fields.
 */
package com.velvomex.alnozo.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

/**
 * What the full-screen loader (LoaderFragment) shows: a top and a bottom text, a message and its
 * footer.
 */
@ParcelablePlease
public class LoaderModel implements Parcelable {
    /**
     * The fields are package-private so the generated helper in this package can read and write
     * them. Nothing here checks for null, and unset fields stay null.
     */
    String topText;
    String bottomText;
    String message;
    String messageFooter;

    public String getTopText() {
        return topText;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageFooter() {
        return messageFooter;
    }

    public void setMessageFooter(String messageFooter) {
        this.messageFooter = messageFooter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing and reading both go through the same helper, which keeps the field order the
        // same in both directions.
        LoaderModelParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<LoaderModel> CREATOR = new Parcelable.Creator<LoaderModel>() {
        @Override
        public LoaderModel createFromParcel(Parcel source) {
            // An empty model is created first and then filled from the parcel, which is why the
            // class needs a no-argument constructor.
            LoaderModel target = new LoaderModel();
            LoaderModelParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public LoaderModel[] newArray(int size) {
            // Returns an array of the requested length holding nulls, for the framework to fill.
            return new LoaderModel[size];
        }
    };
}
