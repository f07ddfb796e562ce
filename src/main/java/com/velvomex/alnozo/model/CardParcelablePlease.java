/*
 * Copies every Card field to and from an Android Parcel in one fixed sequence. It reads Card's
 * package-private fields directly, so it has to stay in Card's package. A Parcel stores no field
 * names, so readFromParcel must take values in exactly the order and types writeToParcel produced;
 * one mismatch shifts every later field. Each list is preceded by a presence byte so that null
 * survives the round trip as null. The bookmark flag travels as a byte and the user investment as
 * a nested Parcelable.
 */
package com.velvomex.alnozo.model;

import android.os.Parcel;

/**
 * Holds static methods only; Card's CREATOR and writeToParcel call them.
 */
public class CardParcelablePlease
{

    public static void writeToParcel( Card card, Parcel out, int flags )
    {
        // Ints go through writeInt and strings through writeString; readFromParcel reads them back
        // in this same order.
        out.writeInt( card.mId );
        out.writeString( card.mName );
        out.writeString( card.mDescription );
        out.writeString( card.mLongDescription );
        out.writeString( card.mUnderlyingSecurity );
        out.writeString( card.mTickerSymbol );
        out.writeInt( card.mRiskLevel );
        out.writeString( card.mFundUrl );
        out.writeString( card.mLastPrice );
        out.writeString( card.mLastPriceFormatted );
        out.writeString( card.mDividendRatePercent );
        out.writeString( card.mDividendRatePercentFromatted );
        out.writeString( card.mExpenseRatioPercent );
        out.writeString( card.mExpenseRatioPercentFormatted );
        out.writeString( card.mOneDayChangePercent );
        out.writeString( card.mOneDayChangePercentFormatted );
        out.writeString( card.mYearToDateChangePercent );
        out.writeString( card.mYearToDateChangePercentFormatted );
        out.writeString( card.mLastRefresh );
        out.writeInt( card.mPercentWhoOwns );
        out.writeString( card.mPercentWhoOwnsFormatted );
        out.writeString( card.mIcon65x65_1 );
        out.writeString( card.mIcon65x65_2 );
        out.writeString( card.mIcon65x65_3 );
        out.writeString( card.mIcon90x90_1 );
        out.writeString( card.mIcon90x90_2 );
        out.writeString( card.mIcon90x90_3 );
        out.writeString( card.mIcon375x170_1 );
        out.writeString( card.mIcon375x170_2 );
        out.writeString( card.mIcon375x170_3 );
        // The presence byte is followed by the list when it is 1, or stands alone when it is 0. A
        // Card whose getTopCompanies has already run writes 1 and an empty list.
        out.writeByte( (byte)( ( card.mTopCompanies != null ) ? 1 : 0 ) );
        if ( card.mTopCompanies != null )
        {
            // writeList stores each element together with its type, so each element must be a kind
            // of value Parcel can write.
            out.writeList( card.mTopCompanies );
        }
        // The boolean is sent as byte 1 or 0 and read back by comparing with 1.
        out.writeByte( (byte)( ( card.mBookmarked ) ? 1 : 0 ) );
        // The condition is written the other way round, but the meaning matches the companies
        // list: 0 for null, 1 for a list that follows.
        out.writeByte( (byte)( ( card.mTopReturns == null ) ? 0 : 1 ) );
        if ( card.mTopReturns != null )
        {
            out.writeList( card.mTopReturns );
        }
        // writeParcelable records a null as well, and readParcelable then returns null again.
        out.writeParcelable( card.mUserInvestment, flags );
    }


    public static void readFromParcel( Card card, Parcel in )
    {
        card.mId = in.readInt();
        card.mName = in.readString();
        card.mDescription = in.readString();
        card.mLongDescription = in.readString();
        card.mUnderlyingSecurity = in.readString();
        card.mTickerSymbol = in.readString();
        card.mRiskLevel = in.readInt();
        card.mFundUrl = in.readString();
        card.mLastPrice = in.readString();
        card.mLastPriceFormatted = in.readString();
        card.mDividendRatePercent = in.readString();
        card.mDividendRatePercentFromatted = in.readString();
        card.mExpenseRatioPercent = in.readString();
        card.mExpenseRatioPercentFormatted = in.readString();
        card.mOneDayChangePercent = in.readString();
        card.mOneDayChangePercentFormatted = in.readString();
        card.mYearToDateChangePercent = in.readString();
        card.mYearToDateChangePercentFormatted = in.readString();
        card.mLastRefresh = in.readString();
        card.mPercentWhoOwns = in.readInt();
        card.mPercentWhoOwnsFormatted = in.readString();
        card.mIcon65x65_1 = in.readString();
        card.mIcon65x65_2 = in.readString();
        card.mIcon65x65_3 = in.readString();
        card.mIcon90x90_1 = in.readString();
        card.mIcon90x90_2 = in.readString();
        card.mIcon90x90_3 = in.readString();
        card.mIcon375x170_1 = in.readString();
        card.mIcon375x170_2 = in.readString();
        card.mIcon375x170_3 = in.readString();
        // Byte 1 means a list follows; any other value reads no list and leaves the field null.
        if ( ( in.readByte() == 1 ) )
        {
            java.util.ArrayList<com.velvomex.api.alnozo.model.Company> supportMExpanded = new java.util.ArrayList<com.velvomex.api.alnozo.model.Company>();
            // Passing the Company class loader lets readList rebuild elements of that class.
            in.readList( supportMExpanded, com.velvomex.api.alnozo.model.Company.class.getClassLoader() );
            card.mTopCompanies = supportMExpanded;
        }
        else
        {
            card.mTopCompanies = null;
        }
        // This must be read between the companies list and the returns presence byte, because that
        // is where the write put it.
        card.mBookmarked = ( in.readByte() == 1 );
        if ( ( in.readByte() == 1 ) )
        {
            java.util.ArrayList<com.velvomex.alnozo.model.Return> supportMExpanded = new java.util.ArrayList<com.velvomex.alnozo.model.Return>();
            in.readList( supportMExpanded, com.velvomex.alnozo.model.Return.class.getClassLoader() );
            card.mTopReturns = supportMExpanded;
        }
        else
        {
            card.mTopReturns = null;
        }
        // UserInvestment's class loader is passed so its CREATOR can be found.
        card.mUserInvestment = in.readParcelable( com.velvomex.alnozo.model.UserInvestment.class.getClassLoader() );
    }

}
