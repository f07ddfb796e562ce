/*
 * Parcelable holder of two analytics names, a screen name and a call-to-action event name, read
 * from the JSON keys screen_name and cta_event_name. Writing to and reading from a parcel is
 * delegated to AnalyticsParcelablePlease, which must handle the fields in the same order in both
 * directions.
 */
package com.velvomex.alnozo.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class Analytics implements Parcelable {

    @SerializedName("screen_name")
    String screenName;

    @SerializedName("cta_event_name")
    String ctaEventName;

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getCtaEventName() {
        return ctaEventName;
    }

    public void setCtaEventName(String ctaEventName) {
        this.ctaEventName = ctaEventName;
    }

    /**
     * Nothing written here is a file descriptor, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AnalyticsParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Rebuilds an instance by creating an empty object and letting the helper fill its fields in
     * the order writeToParcel wrote them.
     */
    public static final Creator<Analytics> CREATOR = new Creator<Analytics>() {
        public Analytics createFromParcel(Parcel source) {
            Analytics target = new Analytics();
            AnalyticsParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Analytics[] newArray(int size) {
            return new Analytics[size];
        }
    };
}
