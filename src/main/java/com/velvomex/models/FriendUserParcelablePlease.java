/*
 * Writes every FriendUser field to a Parcel and reads them back in the identical sequence. A
 * Parcel has no field names, so one mismatch shifts every later value. Strings rely on Parcel's
 * own null handling, while the Dates and the boolean need explicit encoding.
 */
package com.velvomex.models;

import android.os.Parcel;

import java.util.Date;

public class FriendUserParcelablePlease {
    public static void writeToParcel( FriendUser object, Parcel dest, int flags ) {
        dest.writeString( object.mFirstName );
        dest.writeString( object.mLastName );
        dest.writeString( object.mReferralState );
        dest.writeString( object.mAvatarUrl );
        dest.writeLong( object.mIdentifier );
        dest.writeLong( object.mApexAccountId );
        {
            // A nullable Date is written as a marker byte, 1 or 0, followed by its epoch
            // milliseconds only when it is present. A null date therefore takes one byte, while a
            // set date takes a byte plus a long.
            dest.writeByte((byte) ( object.mCreatedAt != null ? 1 : 0 ));
            if ( object.mCreatedAt != null) {
                dest.writeLong( object.mCreatedAt.getTime() );
            }
        }
        dest.writeFloat( object.mRiskLevel );
        {
            dest.writeByte((byte) ( object.mUpdatedAt != null ? 1 : 0 ));
            if ( object.mUpdatedAt != null) {
                dest.writeLong( object.mUpdatedAt.getTime() );
            }
        }
        dest.writeString( object.mFriendType );
        // The boolean is stored as byte 1 for true and 0 for false.
        dest.writeByte( (byte)( object.mIsFollowing ? 1 : 0 ));
        dest.writeString( object.mPhoneNumber );
        dest.writeString( object.mPhoneNumberType );
    }

    public static void readFromParcel( FriendUser object, Parcel source ) {
        object.mFirstName = source.readString() ;
        object.mLastName = source.readString() ;
        object.mReferralState = source.readString() ;
        object.mAvatarUrl = source.readString() ;
        object.mIdentifier = source.readLong() ;
        object.mApexAccountId = source.readLong() ;
        // Only a marker of exactly 1 causes the long to be read. Any other byte means null and
        // nothing further is consumed, which matches the writer.
        if ( source.readByte() == 1 /* notnull */ ) {
            long mCreatedAtLongHelper = source.readLong();
            object.mCreatedAt = new Date( mCreatedAtLongHelper );
        } else {
            object.mCreatedAt = null ;
        }
        object.mRiskLevel = source.readFloat() ;
        if ( source.readByte() == 1 /* notnull */ ) {
            long mUpdatedAtLongHelper = source.readLong();
            object.mUpdatedAt = new Date( mUpdatedAtLongHelper );
        } else {
            object.mUpdatedAt = null ;
        }
        object.mFriendType = source.readString() ;
        // Any byte other than 1 decodes as false.
        object.mIsFollowing = source.readByte() == 1 ;
        object.mPhoneNumber = source.readString() ;
        object.mPhoneNumberType = source.readString();
    }
}
