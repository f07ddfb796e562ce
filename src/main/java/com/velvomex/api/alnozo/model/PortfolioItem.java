package com.velvomex.api.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One displayed figure: the unformatted value as text, its display form, and a glossary key.
 */
public class PortfolioItem implements Parcelable
{
    public static final Creator<PortfolioItem> CREATOR = new Creator<PortfolioItem>()
    {
        @Override
        public PortfolioItem createFromParcel(Parcel in)
        {
            PortfolioItem portfolioItem = new PortfolioItem();

            // Read in the same order writeToParcel writes: raw value, formatted value, glossary
            // key.
            portfolioItem.rawValue = in.readString();
            portfolioItem.formattedValue = in.readString();
            portfolioItem.glossaryKey = in.readString();

            return portfolioItem;
        }

        @Override
        public PortfolioItem[] newArray(int size)
        {
            return new PortfolioItem[size];
        }
    };

    String rawValue;
    String formattedValue;
    String glossaryKey;

    /**
     * No-parameter constructor.
     */
    public PortfolioItem()
    {

    }

    /**
     * Instantiates a new {@link PortfolioItem}.
     *
     * @param rawValue       the raw value of the item
     * @param formattedValue the formatted value of the item
     * @param glossaryKey    the glossary key for the item
     */
    public PortfolioItem(String rawValue, String formattedValue, String glossaryKey)
    {
        this.rawValue = rawValue;
        this.formattedValue = formattedValue;
        this.glossaryKey = glossaryKey;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Gets the formatted value of the {@link PortfolioItem}.
     *
     * @return a formatted {@link String} representation of the
     * {@link PortfolioItem} value
     */
    public String getFormattedValue()
    {
        return formattedValue;
    }

    /**
     * Gets the glossary key of the {@link PortfolioItem}.
     *
     * @return a {@link String} representation of the
     * {@link PortfolioItem} glossary key
     */
    public String getGlossaryKey()
    {
        return glossaryKey;
    }

    /**
     * Gets the raw value of the {@link PortfolioItem}.
     *
     * @return a raw {@link String} representation of the
     * {@link PortfolioItem} value
     */
    public String getRawValue()
    {
        return rawValue;
    }

    /**
     * Gets the raw value of the {@link PortfolioItem}, as a {@code float}.
     *
     * @return a {@code float} representation of the
     * {@link PortfolioItem} value, or 0 if it cannot be parsed
     */
    public float getRawValueAsFloat()
    {
        // A null rawValue makes parseFloat throw, which is caught here, so null also yields 0.
        // "12.50" gives 12.5f, while "$12.50" gives 0, indistinguishable from a real zero.
        try
        {
            return Float.parseFloat(rawValue);
        }
        catch (Exception e)
        {
            return 0f;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int i)
    {
        // This order must match createFromParcel.
        dest.writeString(rawValue);
        dest.writeString(formattedValue);
        dest.writeString(glossaryKey);
    }
}
