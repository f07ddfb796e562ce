/*
 * Holds one money figure as its raw text, display text and a glossary key, filled by Gson from
 * JSON and parceled through PortfolioItemParcelablePlease in the same way as Portfolio.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

@ParcelablePlease
public class PortfolioItem implements Parcelable {

    @SerializedName("raw_value")
    String rawValue;

    @SerializedName("formatted_value")
    String formattedValue;

    @SerializedName("glossary_key")
    String glossaryKey;

    public String getRawValue() {
        return rawValue;
    }

    public void setRawValue(final String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Parses rawValue with Float.parseFloat and falls back to 0.0f; the explicit null check is
     * needed because parseFloat throws NullPointerException, not NumberFormatException, on null.
     * For example "1250.75" gives 1250.75f while "$1,250.75" fails to parse and gives 0.0f, so a
     * result of zero does not prove the raw value was zero.
     */
    public float getRawValueAsFloat() {
        try {
            if (rawValue == null) return 0.0f;
            return Float.parseFloat(rawValue);
        }
        catch (final NumberFormatException e) {
            return 0.0f;
        }
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    public void setFormattedValue(final String formattedValue) {
        this.formattedValue = formattedValue;
    }

    public String getGlossaryKey() {
        return glossaryKey;
    }

    public void setGlossaryKey(final String glossaryKey) {
        this.glossaryKey = glossaryKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PortfolioItemParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<PortfolioItem> CREATOR = new Parcelable.Creator<PortfolioItem>() {
        public PortfolioItem createFromParcel(Parcel source) 
        {
            PortfolioItem target = new PortfolioItem();
            PortfolioItemParcelablePlease.readFromParcel(target, source);
            return target;
        }
        public PortfolioItem[] newArray(int size) {
            return new PortfolioItem[size];
        }
    };
}
