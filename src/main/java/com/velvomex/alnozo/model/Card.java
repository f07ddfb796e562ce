/*
 * Holds one investment card that Gson fills from the JSON keys named in each SerializedName, and
 * that moves between Android components as a Parcelable. Most fields have a plain getter and
 * setter. Prices and percents arrive as strings in raw and display-ready pairs, while the id, risk
 * level and ownership percent are ints. Parceling is handed to CardParcelablePlease, which writes
 * and reads the fields in one fixed order, so CREATOR and writeToParcel depend on it staying in
 * step. The two list getters swap a null list for an empty one, and two helpers pick an icon URL
 * from a Configuration screen-size constant.
 */
package com.velvomex.alnozo.model;

import com.velvomex.api.alnozo.model.Company;

import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.velvomex.alnozo.discover.Cell;
import com.velvomex.alnozo.discover.CellType;

import java.util.ArrayList;
import java.util.List;

/**
 * Also a Cell. Its parcel code is the static helper CardParcelablePlease, called from CREATOR and
 * writeToParcel.
 */
@ParcelablePlease
public class Card implements Parcelable, Cell
{

    /**
     * Android looks this field up by the exact name CREATOR when it unparcels a Card, so it must
     * stay public, static and under this name.
     */
    public static final Parcelable.Creator<Card> CREATOR = new Parcelable.Creator<Card>()
    {
        public Card createFromParcel( Parcel source )
        {
            // An empty Card is made first so readFromParcel can fill every field in place, in the
            // same order writeToParcel wrote them.
            Card target = new Card();
            CardParcelablePlease.readFromParcel( target, source );
            return target;
        }


        // Allocates a typed Card array for the framework; every slot starts out null.
        public Card[] newArray( int size )
        {
            return new Card[ size ];
        }
    };
    /**
     * Gson fills each field by its JSON key alone, so renaming a Java field does not change
     * parsing, but CardParcelablePlease reads and writes every field by its Java name. A missing
     * key leaves the default (0, null or false), because Gson builds Card through its implicit
     * no-argument constructor.
     */
    @SerializedName( "id" )
    int mId;
    @SerializedName( "name" )
    String mName;
    @SerializedName( "description" )
    String mDescription;
    @SerializedName( "long_description" )
    String mLongDescription;
    @SerializedName( "underlying_security" )
    String mUnderlyingSecurity;
    @SerializedName( "ticker_symbol" )
    String mTickerSymbol;
    @SerializedName( "risk_level" )
    int mRiskLevel;
    @SerializedName( "fund_url" )
    String mFundUrl;

    /**
     * Raw price text; the display form is the next field.
     */
    @SerializedName( "last_price" )
    String mLastPrice;

    // Pre-formatted values meant for display to the user.
    @SerializedName( "last_price_formatted" )
    String mLastPriceFormatted;
    @SerializedName( "dividend_rate_percent" )
    String mDividendRatePercent;
    @SerializedName( "dividend_rate_percent_formatted" )
    String mDividendRatePercentFromatted;
    @SerializedName( "expense_ratio_percent" )
    String mExpenseRatioPercent;
    @SerializedName( "expense_ratio_percent_formatted" )
    String mExpenseRatioPercentFormatted;
    @SerializedName( "one_day_change_percent" )
    String mOneDayChangePercent;
    @SerializedName( "one_day_change_percent_formatted" )
    String mOneDayChangePercentFormatted;
    @SerializedName( "year_to_date_change_percent" )
    String mYearToDateChangePercent;
    @SerializedName( "year_to_date_change_percent_formatted" )
    String mYearToDateChangePercentFormatted;

    @SerializedName( "last_refresh" )
    String mLastRefresh;
    /**
     * Stored as an int next to its display string in mPercentWhoOwnsFormatted.
     */
    @SerializedName( "percent_who_owns" )
    int mPercentWhoOwns;
    @SerializedName( "percent_who_owns_formatted" )
    String mPercentWhoOwnsFormatted;
    /**
     * Icon URLs come in three sizes, each at 1x, 2x and 3x; the two helpers near the end choose
     * among the 90x90 and 375x170 sets by screen size.
     */
    @SerializedName( "icon_65x65_1x" )
    String mIcon65x65_1;
    @SerializedName( "icon_65x65_2x" )
    String mIcon65x65_2;
    @SerializedName( "icon_65x65_3x" )
    String mIcon65x65_3;
    @SerializedName( "icon_90x90_1x" )
    String mIcon90x90_1;
    @SerializedName( "icon_90x90_2x" )
    String mIcon90x90_2;
    @SerializedName( "icon_90x90_3x" )
    String mIcon90x90_3;
    @SerializedName( "icon_375x170_1x" )
    String mIcon375x170_1;
    @SerializedName( "icon_375x170_2x" )
    String mIcon375x170_2;
    @SerializedName( "icon_375x170_3x" )
    String mIcon375x170_3;

    /**
     * Stays null when the JSON has no top_companies; getTopCompanies turns that null into an empty
     * list.
     */
    @SerializedName( "top_companies" )
    List<Company> mTopCompanies;

    /**
     * False when the key is absent, since Gson keeps the field default.
     */
    @SerializedName( "bookmarked" )
    boolean mBookmarked;

    @SerializedName( "top_returns" )
    List< Return > mTopReturns;

    /**
     * May be null. The getter returns it as it is, and the parcel helper passes it through
     * writeParcelable, which accepts null.
     */
    @SerializedName( "user_investment" )
    UserInvestment mUserInvestment;



    public int getId()
    {
        return mId;
    }


    public void setId( int id )
    {
        mId = id;
    }


    public String getName()
    {
        return mName;
    }


    public void setName( String name )
    {
        mName = name;
    }


    public String getDescription()
    {
        return mDescription;
    }


    public void setDescription( String description )
    {
        mDescription = description;
    }


    public String getLongDescription()
    {
        return mLongDescription;
    }


    public void setLongDescription( String longDescription )
    {
        mLongDescription = longDescription;
    }


    public String getUnderlyingSecurity()
    {
        return mUnderlyingSecurity;
    }


    public void setUnderlyingSecurity( String underlyingSecurity )
    {
        mUnderlyingSecurity = underlyingSecurity;
    }


    public String getTickerSymbol()
    {
        return mTickerSymbol;
    }


    public void setTickerSymbol( String tickerSymbol )
    {
        mTickerSymbol = tickerSymbol;
    }


    public int getRiskLevel()
    {
        return mRiskLevel;
    }


    public void setRiskLevel( int riskLevel )
    {
        mRiskLevel = riskLevel;
    }


    public String getFundUrl()
    {
        return mFundUrl;
    }


    public void setFundUrl( String fundUrl )
    {
        mFundUrl = fundUrl;
    }


    public String getLastPrice()
    {
        return mLastPrice;
    }


    public void setLastPrice( String lastPrice )
    {
        mLastPrice = lastPrice;
    }


    public String getLastPriceFormatted()
    {
        return mLastPriceFormatted;
    }


    public void setLastPriceFormatted( String lastPriceFormatted )
    {
        mLastPriceFormatted = lastPriceFormatted;
    }


    public String getDividendRatePercent()
    {
        return mDividendRatePercent;
    }


    public void setDividendRatePercent( String dividendRatePercent )
    {
        mDividendRatePercent = dividendRatePercent;
    }


    public String getDividendRatePercentFromatted()
    {
        return mDividendRatePercentFromatted;
    }


    public void setDividendRatePercentFromatted( String dividendRatePercentFromatted )
    {
        mDividendRatePercentFromatted = dividendRatePercentFromatted;
    }


    public String getExpenseRatioPercent()
    {
        return mExpenseRatioPercent;
    }


    public void setExpenseRatioPercent( String expenseRatioPercent )
    {
        mExpenseRatioPercent = expenseRatioPercent;
    }


    public String getExpenseRatioPercentFormatted()
    {
        return mExpenseRatioPercentFormatted;
    }


    public void setExpenseRatioPercentFormatted( String expenseRatioPercentFormatted )
    {
        mExpenseRatioPercentFormatted = expenseRatioPercentFormatted;
    }


    public String getOneDayChangePercent()
    {
        return mOneDayChangePercent;
    }


    public void setOneDayChangePercent( String oneDayChangePercent )
    {
        mOneDayChangePercent = oneDayChangePercent;
    }


    public String getOneDayChangePercentFormatted()
    {
        return mOneDayChangePercentFormatted;
    }


    public void setOneDayChangePercentFormatted( String oneDayChangePercentFormatted )
    {
        mOneDayChangePercentFormatted = oneDayChangePercentFormatted;
    }


    public String getYearToDateChangePercent()
    {
        return mYearToDateChangePercent;
    }


    public void setYearToDateChangePercent( String yearToDateChangePercent )
    {
        mYearToDateChangePercent = yearToDateChangePercent;
    }


    public String getYearToDateChangePercentFormatted()
    {
        return mYearToDateChangePercentFormatted;
    }


    public void setYearToDateChangePercentFormatted( String yearToDateChangePercentFormatted )
    {
        mYearToDateChangePercentFormatted = yearToDateChangePercentFormatted;
    }


    public String getLastRefresh()
    {
        return mLastRefresh;
    }


    public void setLastRefresh( String lastRefresh )
    {
        mLastRefresh = lastRefresh;
    }


    public int getPercentWhoOwns()
    {
        return mPercentWhoOwns;
    }


    public void setPercentWhoOwns( int percentWhoOwns )
    {
        mPercentWhoOwns = percentWhoOwns;
    }


    public String getPercentWhoOwnsFormatted()
    {
        return mPercentWhoOwnsFormatted;
    }


    public void setPercentWhoOwnsFormatted( String percentWhoOwnsFormatted )
    {
        mPercentWhoOwnsFormatted = percentWhoOwnsFormatted;
    }


    public String getIcon65x65_1()
    {
        return mIcon65x65_1;
    }


    public void setIcon65x65_1( String icon65x65_1 )
    {
        mIcon65x65_1 = icon65x65_1;
    }


    public String getIcon65x65_2()
    {
        return mIcon65x65_2;
    }


    public void setIcon65x65_2( String icon65x65_2 )
    {
        mIcon65x65_2 = icon65x65_2;
    }


    public String getIcon65x65_3()
    {
        return mIcon65x65_3;
    }


    public void setIcon65x65_3( String icon65x65_3 )
    {
        mIcon65x65_3 = icon65x65_3;
    }


    public String getIcon90x90_1()
    {
        return mIcon90x90_1;
    }


    public void setIcon90x90_1( String icon90x90_1 )
    {
        mIcon90x90_1 = icon90x90_1;
    }


    public String getIcon90x90_2()
    {
        return mIcon90x90_2;
    }


    public void setIcon90x90_2( String icon90x90_2 )
    {
        mIcon90x90_2 = icon90x90_2;
    }


    public String getIcon90x90_3()
    {
        return mIcon90x90_3;
    }


    public void setIcon90x90_3( String icon90x90_3 )
    {
        mIcon90x90_3 = icon90x90_3;
    }


    public String getIcon375x170_1()
    {
        return mIcon375x170_1;
    }


    public void setIcon375x170_1( String icon375x170_1 )
    {
        mIcon375x170_1 = icon375x170_1;
    }


    public String getIcon375x170_2()
    {
        return mIcon375x170_2;
    }


    public void setIcon375x170_2( String icon375x170_2 )
    {
        mIcon375x170_2 = icon375x170_2;
    }


    public String getIcon375x170_3()
    {
        return mIcon375x170_3;
    }


    public void setIcon375x170_3( String icon375x170_3 )
    {
        mIcon375x170_3 = icon375x170_3;
    }


    /**
     * Returns the field itself, not a copy, so changes to the list change this Card. A side effect
     * matters for parceling: once this has run, the field is no longer null. For example, a card
     * parsed without top_companies then writes presence byte 1 and an empty list instead of byte
     * 0.
     */
    public List<Company> getTopCompanies()
    {
        // Don't send back null here.
        if ( mTopCompanies == null )
        {
            // The new list is stored back in the field, so later calls return this same instance.
            mTopCompanies = new ArrayList<>( 0 );
        }
        return mTopCompanies;
    }


    /**
     * Null is accepted; the next getTopCompanies call replaces it with an empty list.
     */
    public void setTopCompanies( List<Company> topCompanies )
    {
        mTopCompanies = topCompanies;
    }


    public boolean isBookmarked()
    {
        return mBookmarked;
    }


    public void setBookmarked( boolean bookmarked )
    {
        mBookmarked = bookmarked;
    }


    /**
     * Same null-to-empty rule and side effect as getTopCompanies, here for the top returns list.
     */
    public List<Return> getTopReturns()
    {
        if ( mTopReturns == null )
        {
            mTopReturns = new ArrayList<>( 0 );
        }
        return mTopReturns;
    }


    public void setTopReturns( List<Return> topReturns )
    {
        mTopReturns = topReturns;
    }


    public UserInvestment getUserInvestment()
    {
        return mUserInvestment;
    }


    public void setUserInvestment( UserInvestment userInvestment )
    {
        mUserInvestment = userInvestment;
    }


    /**
     * Retrieve the 90x90 image URL for the specified screen resolution.
     *
     * @param screenSize one of the size constants from Configuration.
     *
     * @return the String URL containing the image.
     */
    public String get90xImageForScale( int screenSize )
    {
        String icon;
        // SMALL gives the 1x URL, LARGE and XLARGE give the 3x URL, and NORMAL or any other value,
        // SCREENLAYOUT_SIZE_UNDEFINED included, gives the 2x URL. The values compared are the
        // screen-size constants, so passing a full screenLayout value with other bits set usually
        // falls to the default branch. The result is null if the JSON lacked that key.
        switch (screenSize)
        {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                icon = getIcon90x90_1();
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                icon = getIcon90x90_3();
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
            default:
                icon = getIcon90x90_2();
                break;
        }
        return icon;
    }


    /**
     * Retrieve the 375x170 image URL for the specified screen resolution
     *
     * @param screenSize one of the size constants from {@link android.content.res.Configuration}
     * @return the String url containing the image
     */
    public String getIconForScreenSize( int screenSize )
    {
        String icon;
        // Here SMALL, UNDEFINED and any unlisted value give the 1x URL, NORMAL gives 2x, and LARGE
        // and XLARGE give 3x. For example, SCREENLAYOUT_SIZE_UNDEFINED yields mIcon375x170_1 here
        // but mIcon90x90_2 in get90xImageForScale.
        switch (screenSize)
        {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
            case Configuration.SCREENLAYOUT_SIZE_UNDEFINED:
            {
                icon = mIcon375x170_1;
                break;
            }
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
            {
                icon = mIcon375x170_2;
                break;
            }
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
            {
                icon = mIcon375x170_3;
                break;
            }
            default:
            {
                icon = mIcon375x170_1;
                break;
            }
        }
        return icon;

    }


    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }


    /**
     * Decimal text of mId: an id of 42 gives "42", and a card whose id was never set gives "0".
     */
    public String getStringId()
    {
        return Integer.toString( mId );
    }


    /**
     * Every Card reports CellType.DEFAULT, while CompanyWithCards reports COMPANY_WITH_CARDS.
     */
    @Override
    public CellType getType()
    {
        return CellType.DEFAULT;
    }


    /**
     * Any field added to Card must be added to both the write and read methods of
     * CardParcelablePlease at the same position.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        CardParcelablePlease.writeToParcel( this, dest, flags );
    }
}
