/*
 * Card is a data model that Moshi fills from JSON, where most snake_case keys map to camelCase
 * properties through @Json, and that can also be written to and rebuilt from an Android Parcel.
 * writeToParcel and the CREATOR's createFromParcel form one binary layout: they must write and
 * read the same fields in the same order, or every later value is misread. Each nullable number,
 * boolean, nested object and list is stored after an int presence flag, while nullable strings are
 * written directly. Three helpers choose an icon URL variant for a screen scale value.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.api.alnozo.model.card.CardUuid

@JsonClass(generateAdapter = true)
data class Card(val id: CardId,
                @Json(name = "card_uuid") val cardUuid: CardUuid,
                val name: String,
                @Json(name = "description") val description: String?,
                @Json(name = "long_description") val longDescription: String?,
                @Json(name = "underlying_security") val underlyingSecurity: String?,
                @Json(name = "ticker_symbol") val tickerSymbol: String?,
                @Json(name = "risk_level") val riskLevel: Int?,
                @Json(name = "fund_url") val fundUrl: String?,
                @Json(name = "last_price") val lastPrice: Float?,
                @Json(name = "last_price_formatted") val lastPriceFormatted: String?,
                @Json(name = "dividend_rate_percent") val dividendRatePercent: Float?,
                @Json(name = "dividend_rate_percent_formatted") val dividendRatePercentFormatted: String?,
                @Json(name = "expense_ratio_percent") val expenseRatioPercent: Float?,
                @Json(name = "expense_ratio_percent_formatted") val expenseRatioPercentFormatted: String?,
                @Json(name = "one_day_change_percent") val oneDayChangePercent: Float?,
                @Json(name = "one_day_change_percent_formatted") val oneDayChangePercentFormatted: String?,
                @Json(name = "year_to_date_change_percent") val yearToDateChangePercent: Float?,
                @Json(name = "year_to_date_change_percent_formatted") val yearToDateChangePercentFormatted: String?,
                @Json(name = "public_investments_url") val publicInvestmentsUrl: String?,
                @Json(name = "last_dividend_pay_date") val lastDividendPayDate: String?,
                @Json(name = "last_dividend_amount") val lastDividendAmount: String?,
                @Json(name = "last_refresh") val lastRefresh: String?,

                @Json(name = "icon_65x65_1x") val icon65x65a: String,
                @Json(name = "icon_65x65_2x") val icon65x65b: String,
                @Json(name = "icon_65x65_3x") val icon65x65c: String,
                @Json(name = "icon_90x90_1x") val icon90x90a: String,
                @Json(name = "icon_90x90_2x") val icon90x90b: String,
                @Json(name = "icon_90x90_3x") val icon90x90c: String,
                @Json(name = "icon_375x170_1x") val icon375x170a: String,
                @Json(name = "icon_375x170_2x") val icon375x170b: String,
                @Json(name = "icon_375x170_3x") val icon375x170c: String,
                @Json(name = "top_companies") val topCompanies: List<Company>?,
                @Json(name = "top_company") val topCompany: Company?,
                @Json(name = "bookmarked") val isBookmarked: Boolean?,
                @Json(name = "top_returns") val topReturns: List<Return>?,
                @Json(name = "user_investment") var userInvestment: UserInvestment?,
                @Json(name = "investment_type") val investmentType: InvestmentType
): Parcelable {

    // Maps scale 1 to the 1x icon, 2 to 2x, and both 3 and 4 to 3x; any other value, including 0
    // or negative numbers, falls back to the 2x icon.
    fun get65xImageForScale(screenSize: Int): String {
        return when (screenSize) {
            1 -> icon65x65a
            2 -> icon65x65b
            3, 4 -> icon65x65c
            else -> icon65x65b
        }
    }

    // Uses the same scale mapping as the 65x65 helper, and unknown scales also get the 2x icon.
    fun get90xImageForScale(screenSize: Int): String {
        return when (screenSize) {
            1 -> icon90x90a
            2 -> icon90x90b
            3, 4 -> icon90x90c
            else -> icon90x90b
        }
    }

    // Unlike the two helpers above, an unmatched scale such as 0 or 5 returns the 1x banner image,
    // not the 2x one.
    fun getIconForScreenSize(screenSize: Int): String {
        return when (screenSize) {
            1 -> icon375x170a
            2 -> icon375x170b
            3, 4 -> icon375x170c
            else -> icon375x170a
        }
    }

    // A zero bitmask tells the Parcelable framework that no special objects, such as file
    // descriptors, are included.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the read order in createFromParcel; adding, removing or moving a
    // field means changing both places together.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        id.writeToParcel(this, flags)
        cardUuid.writeToParcel(this, flags)
        writeString(name)
        writeString(description)
        writeString(longDescription)
        writeString(underlyingSecurity)
        writeString(tickerSymbol)
        // Nullable numbers use a presence flag: null writes only 0, while a risk level of 3 writes
        // 1 and then 3, so the reader knows whether a value follows.
        if (riskLevel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(riskLevel)
        }
        writeString(fundUrl)
        if (lastPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(lastPrice)
        }
        writeString(lastPriceFormatted)
        if (dividendRatePercent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(dividendRatePercent)
        }
        writeString(dividendRatePercentFormatted)
        if (expenseRatioPercent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(expenseRatioPercent)
        }
        writeString(expenseRatioPercentFormatted)
        if (oneDayChangePercent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(oneDayChangePercent)
        }
        writeString(oneDayChangePercentFormatted)
        if (yearToDateChangePercent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(yearToDateChangePercent)
        }
        writeString(yearToDateChangePercentFormatted)
        writeString(publicInvestmentsUrl)
        writeString(lastDividendPayDate)
        writeString(lastDividendAmount)
        writeString(lastRefresh)
        writeString(icon65x65a)
        writeString(icon65x65b)
        writeString(icon65x65c)
        writeString(icon90x90a)
        writeString(icon90x90b)
        writeString(icon90x90c)
        writeString(icon375x170a)
        writeString(icon375x170b)
        writeString(icon375x170c)

        // Lists are written as a presence flag, then a count, then each element, so two companies
        // become 1, 2, company, company; an empty list becomes 1, 0.
        if (topCompanies == null) {
            writeInt(0)
        } else {
            writeInt(1)
            this.writeInt(topCompanies.size)
            topCompanies.forEach {
                it.writeToParcel(this, flags)
            }
        }

        if (topCompany == null) {
            writeInt(0)
        } else {
            writeInt(1)
            topCompany.writeToParcel(this, flags)
        }

        // The nullable Boolean takes two ints, the presence flag and then 1 for true or 0 for
        // false.
        if (isBookmarked == null) {
            writeInt(0)
        } else {
            writeInt(1)
            this.writeInt(if (isBookmarked) 1 else 0)
        }

        if (topReturns == null) {
            writeInt(0)
        } else {
            writeInt(1)
            this.writeInt(topReturns.size)
            topReturns.forEach {
                it.writeToParcel(this, flags)
            }
        }

        // userInvestment is a var, so it is checked with a safe call; the flag and the nested data
        // both come from this one check.
        if (userInvestment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            userInvestment?.writeToParcel(this, flags)
        }

        // The enum is stored by constant name and is looked up by that name again when the parcel
        // is read.
        this.writeString(investmentType.name)
    }

    // Parcelable needs a static CREATOR field; naming the companion object CREATOR provides it for
    // Android to find.
    companion object CREATOR : Parcelable.Creator<Card> {
        override fun newArray(size: Int) = arrayOfNulls<Card>(size)
        /**
         * Each read consumes the next value in the order writeToParcel wrote it, so the local
         * variables are filled strictly from top to bottom.
         */
        override fun createFromParcel(parcel: Parcel): Card = with(parcel) {
            val id = CardId.CREATOR.createFromParcel(this)
            val cardUuid = CardUuid.CREATOR.createFromParcel(this)
            // The non-null assertions match the properties that writeToParcel always writes as
            // non-null; if the parcel is out of step with that layout, these throw a
            // NullPointerException.
            val name = readString()!!
            val description = readString()
            val long_description = readString()
            val underlying_security = readString()
            val ticker_symbol = readString()
            // The flag is read before the value: a flag of 0 yields null and leaves the next int
            // unread, and any other flag reads one more int.
            val risk_level = if (readInt() == 0) { null } else { readInt() }
            val fund_url = readString()
            val last_price = if (readInt() == 0) { null } else { readFloat() }
            val last_price_formatted = readString()
            val dividend_rate_percent = if (readInt() == 0) { null } else { readFloat() }
            val dividend_rate_percent_formatted = readString()
            val expense_ratio_percent = if (readInt() == 0) { null } else { readFloat() }
            val expense_ratio_percent_formatted = readString()
            val one_day_change_percent = if (readInt() == 0) { null } else { readFloat() }
            val one_day_change_percent_formatted = readString()
            val year_to_date_change_percent = if (readInt() == 0) { null } else { readFloat() }
            val year_to_date_change_percent_formatted = readString()
            val public_investments_url = readString()
            val last_dividend_pay_date = readString()
            val last_dividend_amount = readString()
            val last_refresh = readString()
            val icon_65x65_1x = readString()!!
            val icon_65x65_2x = readString()!!
            val icon_65x65_3x = readString()!!
            val icon_90x90_1x = readString()!!
            val icon_90x90_2x = readString()!!
            val icon_90x90_3x = readString()!!
            val icon_375x170_1x = readString()!!
            val icon_375x170_2x = readString()!!
            val icon_375x170_3x = readString()!!

            // A null size means the list was absent, and the list stays null; a size of 0 gives
            // the empty range 1..0, so an empty list comes back empty and not null.
            val topCompaniesSize = if (readInt() == 0) { null } else { readInt() }
            var topCompanies: List<Company>? = null

            topCompaniesSize?.let {
                val companies = mutableListOf<Company>()
                (1..topCompaniesSize).forEach { index ->
                    companies.add(Company.CREATOR.createFromParcel(this))
                }
                // The list has to be assigned inside let, because topCompanies is a var declared
                // outside that lambda.
                topCompanies = companies
            }

            // The nested Company is read only when the flag is nonzero, matching how writeToParcel
            // writes it.
            val topCompany = if (readInt() == 0) { null } else { Company.CREATOR.createFromParcel(this)}

            // After a nonzero flag, any nonzero second int is read as true, though writeToParcel
            // only ever writes 1 or 0.
            val isBookmarked = if (readInt() == 0) { null } else { readInt() != 0 }

            // Returns use the same layout as the companies list, with a flag, a count and then the
            // elements, so a written size of 3 reads three Return objects in order.
            val topReturnsSize = if (readInt() == 0) { null } else { readInt() }
            var topReturns: List<Return>? = null

            topReturnsSize?.let {
                val returns = mutableListOf<Return>()
                (1..topReturnsSize).forEach {
                    returns.add(Return.CREATOR.createFromParcel(this))
                }
                topReturns = returns
            }

            // The user investment is read after the returns list because writeToParcel wrote it
            // there; reading it earlier would decode list data as an investment.
            val userInvestment = if (readInt() == 0) { null } else { UserInvestment.CREATOR.createFromParcel(this) }

            // valueOf throws IllegalArgumentException when the stored name matches no
            // InvestmentType constant.
            val investmentType = InvestmentType.valueOf(readString()!!)

            // Arguments are positional and must follow the constructor's parameter order; swapping
            // two nullable strings, for example, would compile but put values in the wrong fields.
            Card(id, cardUuid, name, description, long_description, underlying_security, ticker_symbol, risk_level,
                    fund_url, last_price, last_price_formatted, dividend_rate_percent, dividend_rate_percent_formatted,
                    expense_ratio_percent, expense_ratio_percent_formatted, one_day_change_percent, one_day_change_percent_formatted,
                    year_to_date_change_percent, year_to_date_change_percent_formatted, public_investments_url,
                    last_dividend_pay_date, last_dividend_amount, last_refresh, icon_65x65_1x, icon_65x65_2x, icon_65x65_3x,
                    icon_90x90_1x, icon_90x90_2x, icon_90x90_3x, icon_375x170_1x, icon_375x170_2x, icon_375x170_3x, topCompanies,
                    topCompany, isBookmarked, topReturns, userInvestment, investmentType)
        }
    }
}
