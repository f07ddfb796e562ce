/*
 * Holds one year's contribution figures, a pending and a completed amount plus a limit, and lets
 * them be sorted by year and passed between Android components as a Parcel. The CREATOR rebuilds
 * an instance by reading the fields in the same order writeToParcel writes them: year, pending
 * value, completed value, limit.
 */
package com.velvomex.api.alnozo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.time.Year;

public class Contribution implements
        Parcelable,
        Comparable<Contribution>
{
    public static final Creator<Contribution> CREATOR = new Creator<Contribution>()
    {
        @Override
        public Contribution createFromParcel(Parcel in)
        {
            Contribution contribution = new Contribution();

            // Year is Serializable, so it travels through writeSerializable and readSerializable
            // rather than as a primitive.
            contribution.year = (Year) in.readSerializable();
            contribution.pendingValue = in.readFloat();
            contribution.completedValue = in.readFloat();
            contribution.contributionLimit = in.readInt();

            return contribution;
        }

        @Override
        public Contribution[] newArray(int size)
        {
            return new Contribution[size];
        }
    };

    float completedValue;
    int contributionLimit;
    float pendingValue;
    Year year;

    public Contribution()
    {
    }

    public Contribution(Year year, float pendingValue, float completedValue, int contributionLimit)
    {
        this.year = year;
        this.pendingValue = pendingValue;
        this.completedValue = completedValue;
        this.contributionLimit = contributionLimit;
    }

    /**
     * Orders ascending by year, e.g. 2021 before 2022; both objects need a non-null year or
     * Year.compareTo throws.
     */
    @Override
    public int compareTo(@NonNull Contribution o)
    {
        return year.compareTo(o.year);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public float getCompletedValue()
    {
        return completedValue;
    }

    public int getContributionLimit()
    {
        return contributionLimit;
    }

    public float getPendingValue()
    {
        return pendingValue;
    }

    /**
     * Sums the two amounts as floats, e.g. 150.5 pending plus 300 completed gives 450.5; the limit
     * plays no part.
     */
    public float getTotalValue()
    {
        return pendingValue + completedValue;
    }

    public Year getYear()
    {
        return year;
    }

    public void setCompletedValue(float completedValue)
    {
        this.completedValue = completedValue;
    }

    public void setContributionLimit(int contributionLimit)
    {
        this.contributionLimit = contributionLimit;
    }

    public void setYear(Year year)
    {
        this.year = year;
    }

    /**
     * Changing this order requires the same change in createFromParcel, since a Parcel is read
     * back by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeSerializable(year);
        dest.writeFloat(pendingValue);
        dest.writeFloat(completedValue);
        dest.writeInt(contributionLimit);
    }
}
