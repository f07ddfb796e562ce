/*
 * Writes and reads a Company's id, name and formatted allocation to a Parcel in one fixed order,
 * and the read must follow that order exactly.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;

public class CompanyParcelablePlease
{
    public static void writeToParcel( Company target, Parcel out, int flags )
    {
        out.writeInt( target.mId );
        out.writeString( target.mName );
        out.writeString( target.mAllocationFormatted );
    }

    public static void readFromParcel( Company target, Parcel in )
    {
        target.mId = in.readInt();
        target.mName = in.readString();
        target.mAllocationFormatted = in.readString();
    }
}
