/*
 * Holds one return figure for a time period as three strings, raw value, formatted value and
 * period label, filled by Gson and parceled through ReturnParcelablePlease.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class Return implements Parcelable {

    /**
     * Fields are package-private so ReturnParcelablePlease can read and set them directly; all
     * three stay null when their JSON keys are absent.
     */
    @SerializedName("value")
    String mValue;

    @SerializedName("value_formatted")
    String mValueFormated;

    @SerializedName("time_period")
    String mTimePeriod;

    public String getValue() {
        return mValue;
    }

    public void setValue(final String value) {
        mValue = value;
    }

    public String getValueFormated() {
        return mValueFormated;
    }

    public void setValueFormated(final String valueFormated) {
        mValueFormated = valueFormated;
    }

    public String getTimePeriod() {
        return mTimePeriod;
    }

    public void setTimePeriod(final String timePeriod) {
        mTimePeriod = timePeriod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ReturnParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Rebuilds a Return by creating an empty instance and reading the three strings back in the
     * order ReturnParcelablePlease wrote them.
     */
    public static final Parcelable.Creator<Return> CREATOR = new Parcelable.Creator<Return>() {
        public Return createFromParcel(Parcel source) 
        {
            Return target = new Return();
            ReturnParcelablePlease.readFromParcel(target, source);
            return target;
        }
        public Return[] newArray(int size) {
            return new Return[size];
        }
    };
}
