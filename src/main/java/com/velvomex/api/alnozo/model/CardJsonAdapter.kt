/*
 * Converts one JSON object to a Card and back using Moshi's streaming reader and writer. The
 * options table fixes which key gets which index, and fromJson sends each index to a per-type
 * delegate adapter; toJson writes the same keys in the same order through the same delegates.
 * Thirteen properties are required: id, card_uuid, name, the nine icon keys and investment_type. A
 * JSON null for any of them throws as soon as it is read, and a missing one throws after the whole
 * object has been read. Every other property may be null or absent, and all delegates are built
 * once from the Moshi instance given to the constructor.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.api.alnozo.model.card.CardUuid

/**
 * Moshi JsonAdapter for [Card].
 */
class CardJsonAdapter(moshi: Moshi) : JsonAdapter<Card>() {

    /**
     * Key table matched by selectName in fromJson: a key's position here is its branch number in
     * the when, so id is 0, icon_65x65_1x is 23 and investment_type is 37. Inserting, removing or
     * reordering a key shifts every later index, and the when branches must shift with it. A key
     * not listed here yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "card_uuid",
        "name",
        "description",
        "long_description",
        "underlying_security",
        "ticker_symbol",
        "risk_level",
        "fund_url",
        "last_price",
        "last_price_formatted",
        "dividend_rate_percent",
        "dividend_rate_percent_formatted",
        "expense_ratio_percent",
        "expense_ratio_percent_formatted",
        "one_day_change_percent",
        "one_day_change_percent_formatted",
        "year_to_date_change_percent",
        "year_to_date_change_percent_formatted",
        "public_investments_url",
        "last_dividend_pay_date",
        "last_dividend_amount",
        "last_refresh",
        "icon_65x65_1x",
        "icon_65x65_2x",
        "icon_65x65_3x",
        "icon_90x90_1x",
        "icon_90x90_2x",
        "icon_90x90_3x",
        "icon_375x170_1x",
        "icon_375x170_2x",
        "icon_375x170_3x",
        "top_companies",
        "top_company",
        "bookmarked",
        "top_returns",
        "user_investment",
        "investment_type"
    )

    /**
     * Delegate for the required id key; in each of these moshi.adapter calls the last argument is
     * a property label Moshi uses in its error messages, not the JSON key that is read.
     */
    private val cardIdAdapter: JsonAdapter<CardId> = moshi.adapter<CardId>(
        CardId::class.java,
        emptySet(),
        "id"
    )

    /**
     * Delegate for card_uuid; its result is required, so fromJson rejects a null from it just as
     * it does for id.
     */
    private val cardUuidAdapter: JsonAdapter<CardUuid> = moshi.adapter<CardUuid>(
        CardUuid::class.java,
        emptySet(),
        "cardUuid"
    )

    /**
     * Non-null String delegate shared by name and all nine icon keys, even though its label says
     * name. fromJson still checks each of its results for null before keeping it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Same String type as stringAdapter but typed nullable; it serves every optional text key, and
     * its null or absent results reach Card unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "description"
    )

    /**
     * javaObjectType asks Moshi for the boxed java.lang.Integer type, so a JSON null for
     * risk_level comes back as null; an adapter for the primitive int type would not accept one.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "riskLevel"
    )

    /**
     * Boxed Float for the same reason as the Int delegate; shared by the five numeric keys
     * last_price, dividend_rate_percent, expense_ratio_percent, one_day_change_percent and
     * year_to_date_change_percent.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(
        Float::class.javaObjectType,
        emptySet(),
        "lastPrice"
    )

    /**
     * Types.newParameterizedType builds List<Company>, so Moshi gives back a collection adapter
     * that reads each element with Company's adapter; a bare List::class.java would carry no
     * element type.
     */
    private val nullableListOfCompanyAdapter: JsonAdapter<List<Company>?> = moshi.adapter<List<Company>?>(
        Types.newParameterizedType(
            List::class.java,
            Company::class.java
        ),
        emptySet(),
        "topCompanies"
    )

    /**
     * Single nested Company for top_company, separate from the top_companies list.
     */
    private val nullableCompanyAdapter: JsonAdapter<Company?> = moshi.adapter<Company?>(
        Company::class.java,
        emptySet(),
        "topCompany"
    )

    /**
     * Boxed Boolean so a JSON null stays null; the JSON key is bookmarked, while the Card property
     * is isBookmarked.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isBookmarked"
    )

    /**
     * List<Return> built the same way as the Company list, for top_returns.
     */
    private val nullableListOfReturnAdapter: JsonAdapter<List<Return>?> = moshi.adapter<List<Return>?>(
        Types.newParameterizedType(
            List::class.java,
            Return::class.java
        ),
        emptySet(),
        "topReturns"
    )

    /**
     * Optional nested object for user_investment.
     */
    private val nullableUserInvestmentAdapter: JsonAdapter<UserInvestment?> = moshi.adapter<UserInvestment?>(
        UserInvestment::class.java,
        emptySet(),
        "userInvestment"
    )

    /**
     * Delegate for the required investment_type key.
     */
    private val investmentTypeAdapter: JsonAdapter<InvestmentType> = moshi.adapter<InvestmentType>(
        InvestmentType::class.java,
        emptySet(),
        "investmentType"
    )

    /**
     * Reads one JSON object into a Card. Each property starts as a null local, so after the loop
     * null means the key never appeared or held null. If a key appears twice, the later value
     * wins. beginObject throws unless the reader is at the start of an object.
     */
    override fun fromJson(reader: JsonReader): Card {
        var id: CardId? = null
        var cardUuid: CardUuid? = null
        var name: String? = null
        var description: String? = null
        var longDescription: String? = null
        var underlyingSecurity: String? = null
        var tickerSymbol: String? = null
        var riskLevel: Int? = null
        var fundUrl: String? = null
        var lastPrice: Float? = null
        var lastPriceFormatted: String? = null
        var dividendRatePercent: Float? = null
        var dividendRatePercentFormatted: String? = null
        var expenseRatioPercent: Float? = null
        var expenseRatioPercentFormatted: String? = null
        var oneDayChangePercent: Float? = null
        var oneDayChangePercentFormatted: String? = null
        var yearToDateChangePercent: Float? = null
        var yearToDateChangePercentFormatted: String? = null
        var publicInvestmentsUrl: String? = null
        var lastDividendPayDate: String? = null
        var lastDividendAmount: String? = null
        var lastRefresh: String? = null
        var icon65x65a: String? = null
        var icon65x65b: String? = null
        var icon65x65c: String? = null
        var icon90x90a: String? = null
        var icon90x90b: String? = null
        var icon90x90c: String? = null
        var icon375x170a: String? = null
        var icon375x170b: String? = null
        var icon375x170c: String? = null
        var topCompanies: List<Company>? = null
        var topCompany: Company? = null
        var isBookmarked: Boolean? = null
        var topReturns: List<Return>? = null
        var userInvestment: UserInvestment? = null
        var investmentType: InvestmentType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with options and returns its index; on no match it
            // returns -1 and leaves the key unread.
            when (reader.selectName(options)) {
                0 -> {
                    id = cardIdAdapter.fromJson(reader)
                    // A required key given as JSON null fails here with unexpectedNull. A key that
                    // never appears is reported later by missingProperty, so the two cases produce
                    // different messages.
                    id ?: throw Util.unexpectedNull("id", "id", reader)
                }
                // card_uuid and name follow the same two-stage rule as id, written as one
                // expression.
                1 -> cardUuid = cardUuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cardUuid",
                    "card_uuid",
                    reader
                )
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                // Keys 3 to 22 are optional: the delegate's result, null included, is stored as it
                // is, so an explicit null and a missing key both end up as null in Card.
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> longDescription = nullableStringAdapter.fromJson(reader)
                5 -> underlyingSecurity = nullableStringAdapter.fromJson(reader)
                6 -> tickerSymbol = nullableStringAdapter.fromJson(reader)
                7 -> riskLevel = nullableIntAdapter.fromJson(reader)
                8 -> fundUrl = nullableStringAdapter.fromJson(reader)
                9 -> lastPrice = nullableFloatAdapter.fromJson(reader)
                10 -> lastPriceFormatted = nullableStringAdapter.fromJson(reader)
                11 -> dividendRatePercent = nullableFloatAdapter.fromJson(reader)
                12 -> dividendRatePercentFormatted = nullableStringAdapter.fromJson(reader)
                13 -> expenseRatioPercent = nullableFloatAdapter.fromJson(reader)
                14 -> expenseRatioPercentFormatted = nullableStringAdapter.fromJson(reader)
                15 -> oneDayChangePercent = nullableFloatAdapter.fromJson(reader)
                16 -> oneDayChangePercentFormatted = nullableStringAdapter.fromJson(reader)
                17 -> yearToDateChangePercent = nullableFloatAdapter.fromJson(reader)
                18 -> yearToDateChangePercentFormatted = nullableStringAdapter.fromJson(reader)
                19 -> publicInvestmentsUrl = nullableStringAdapter.fromJson(reader)
                20 -> lastDividendPayDate = nullableStringAdapter.fromJson(reader)
                21 -> lastDividendAmount = nullableStringAdapter.fromJson(reader)
                22 -> lastRefresh = nullableStringAdapter.fromJson(reader)
                // Keys 23 to 31 are the nine icon keys, each required like name; for example
                // {"icon_65x65_1x": null} throws unexpectedNull naming icon65x65a and
                // icon_65x65_1x.
                23 -> {
                    icon65x65a = stringAdapter.fromJson(reader)
                    icon65x65a ?: throw Util.unexpectedNull(
                        "icon65x65a",
                        "icon_65x65_1x",
                        reader
                    )
                }
                24 -> {
                    icon65x65b = stringAdapter.fromJson(reader)
                    icon65x65b ?: throw Util.unexpectedNull(
                        "icon65x65b",
                        "icon_65x65_2x",
                        reader
                    )
                }
                25 -> {
                    icon65x65c = stringAdapter.fromJson(reader)
                    icon65x65c ?: throw Util.unexpectedNull(
                        "icon65x65c",
                        "icon_65x65_3x",
                        reader
                    )
                }
                26 -> {
                    icon90x90a = stringAdapter.fromJson(reader)
                    icon90x90a ?: throw Util.unexpectedNull(
                        "icon90x90a",
                        "icon_90x90_1x",
                        reader
                    )
                }
                27 -> {
                    icon90x90b = stringAdapter.fromJson(reader)
                    icon90x90b ?: throw Util.unexpectedNull(
                        "icon90x90b",
                        "icon_90x90_2x",
                        reader
                    )
                }
                28 -> {
                    icon90x90c = stringAdapter.fromJson(reader)
                    icon90x90c ?: throw Util.unexpectedNull(
                        "icon90x90c",
                        "icon_90x90_3x",
                        reader
                    )
                }
                29 -> {
                    icon375x170a = stringAdapter.fromJson(reader)
                    icon375x170a ?: throw Util.unexpectedNull(
                        "icon375x170a",
                        "icon_375x170_1x",
                        reader
                    )
                }
                30 -> {
                    icon375x170b = stringAdapter.fromJson(reader)
                    icon375x170b ?: throw Util.unexpectedNull(
                        "icon375x170b",
                        "icon_375x170_2x",
                        reader
                    )
                }
                31 -> {
                    icon375x170c = stringAdapter.fromJson(reader)
                    icon375x170c ?: throw Util.unexpectedNull(
                        "icon375x170c",
                        "icon_375x170_3x",
                        reader
                    )
                }
                // Keys 32 to 36 are optional nested values; any exception thrown by the Company,
                // Return or UserInvestment adapters propagates out of this method, because nothing
                // here catches it.
                32 -> topCompanies = nullableListOfCompanyAdapter.fromJson(reader)
                33 -> topCompany = nullableCompanyAdapter.fromJson(reader)
                34 -> isBookmarked = nullableBooleanAdapter.fromJson(reader)
                35 -> topReturns = nullableListOfReturnAdapter.fromJson(reader)
                36 -> userInvestment = nullableUserInvestmentAdapter.fromJson(reader)
                // investment_type is required, so a null result throws here, like id.
                37 -> {
                    investmentType = investmentTypeAdapter.fromJson(reader)
                    investmentType ?: throw Util.unexpectedNull(
                        "investmentType",
                        "investment_type",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed. selectName left the unmatched key unread, so skipName
                    // consumes it, and skipValue then drops the whole value, including any nested
                    // object or array.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left just past this object, ready for
        // whatever follows in an enclosing array or object.
        reader.endObject()
        // Named arguments are evaluated in the order written, so the first missing required value
        // reported is id, then card_uuid, name, the icons in order and investment_type last; for
        // {} the error names id.
        return Card(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            cardUuid = cardUuid ?: throw Util.missingProperty("cardUuid", "card_uuid", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
            longDescription = longDescription,
            underlyingSecurity = underlyingSecurity,
            tickerSymbol = tickerSymbol,
            riskLevel = riskLevel,
            fundUrl = fundUrl,
            lastPrice = lastPrice,
            lastPriceFormatted = lastPriceFormatted,
            dividendRatePercent = dividendRatePercent,
            dividendRatePercentFormatted = dividendRatePercentFormatted,
            expenseRatioPercent = expenseRatioPercent,
            expenseRatioPercentFormatted = expenseRatioPercentFormatted,
            oneDayChangePercent = oneDayChangePercent,
            oneDayChangePercentFormatted = oneDayChangePercentFormatted,
            yearToDateChangePercent = yearToDateChangePercent,
            yearToDateChangePercentFormatted = yearToDateChangePercentFormatted,
            publicInvestmentsUrl = publicInvestmentsUrl,
            lastDividendPayDate = lastDividendPayDate,
            lastDividendAmount = lastDividendAmount,
            lastRefresh = lastRefresh,
            icon65x65a = icon65x65a ?: throw Util.missingProperty(
                "icon65x65a",
                "icon_65x65_1x",
                reader
            ),
            icon65x65b = icon65x65b ?: throw Util.missingProperty(
                "icon65x65b",
                "icon_65x65_2x",
                reader
            ),
            icon65x65c = icon65x65c ?: throw Util.missingProperty(
                "icon65x65c",
                "icon_65x65_3x",
                reader
            ),
            icon90x90a = icon90x90a ?: throw Util.missingProperty(
                "icon90x90a",
                "icon_90x90_1x",
                reader
            ),
            icon90x90b = icon90x90b ?: throw Util.missingProperty(
                "icon90x90b",
                "icon_90x90_2x",
                reader
            ),
            icon90x90c = icon90x90c ?: throw Util.missingProperty(
                "icon90x90c",
                "icon_90x90_3x",
                reader
            ),
            icon375x170a = icon375x170a ?: throw Util.missingProperty(
                "icon375x170a",
                "icon_375x170_1x",
                reader
            ),
            icon375x170b = icon375x170b ?: throw Util.missingProperty(
                "icon375x170b",
                "icon_375x170_2x",
                reader
            ),
            icon375x170c = icon375x170c ?: throw Util.missingProperty(
                "icon375x170c",
                "icon_375x170_3x",
                reader
            ),
            topCompanies = topCompanies,
            topCompany = topCompany,
            isBookmarked = isBookmarked,
            topReturns = topReturns,
            userInvestment = userInvestment,
            investmentType = investmentType ?: throw Util.missingProperty("investmentType", "investment_type",
                reader)
        )
    }

    /**
     * Writes every property under the same keys fromJson reads, so the output reads back into an
     * equal set of values. For a null optional property the delegate writes a null, which the
     * writer emits or drops according to its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Card?) {
        // A null Card is refused here rather than written; nullSafe() deals with null before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // These key strings repeat the ones in options by hand, so renaming a key means changing
        // both places or the output will not read back.
        writer.beginObject()
        writer.name("id")
        cardIdAdapter.toJson(writer, value_.id)
        writer.name("card_uuid")
        cardUuidAdapter.toJson(writer, value_.cardUuid)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("long_description")
        nullableStringAdapter.toJson(writer, value_.longDescription)
        writer.name("underlying_security")
        nullableStringAdapter.toJson(writer, value_.underlyingSecurity)
        writer.name("ticker_symbol")
        nullableStringAdapter.toJson(writer, value_.tickerSymbol)
        writer.name("risk_level")
        nullableIntAdapter.toJson(writer, value_.riskLevel)
        writer.name("fund_url")
        nullableStringAdapter.toJson(writer, value_.fundUrl)
        writer.name("last_price")
        nullableFloatAdapter.toJson(writer, value_.lastPrice)
        writer.name("last_price_formatted")
        nullableStringAdapter.toJson(writer, value_.lastPriceFormatted)
        writer.name("dividend_rate_percent")
        nullableFloatAdapter.toJson(writer, value_.dividendRatePercent)
        writer.name("dividend_rate_percent_formatted")
        nullableStringAdapter.toJson(writer, value_.dividendRatePercentFormatted)
        writer.name("expense_ratio_percent")
        nullableFloatAdapter.toJson(writer, value_.expenseRatioPercent)
        writer.name("expense_ratio_percent_formatted")
        nullableStringAdapter.toJson(writer, value_.expenseRatioPercentFormatted)
        writer.name("one_day_change_percent")
        nullableFloatAdapter.toJson(writer, value_.oneDayChangePercent)
        writer.name("one_day_change_percent_formatted")
        nullableStringAdapter.toJson(writer, value_.oneDayChangePercentFormatted)
        writer.name("year_to_date_change_percent")
        nullableFloatAdapter.toJson(writer, value_.yearToDateChangePercent)
        writer.name("year_to_date_change_percent_formatted")
        nullableStringAdapter.toJson(writer, value_.yearToDateChangePercentFormatted)
        writer.name("public_investments_url")
        nullableStringAdapter.toJson(writer, value_.publicInvestmentsUrl)
        writer.name("last_dividend_pay_date")
        nullableStringAdapter.toJson(writer, value_.lastDividendPayDate)
        writer.name("last_dividend_amount")
        nullableStringAdapter.toJson(writer, value_.lastDividendAmount)
        writer.name("last_refresh")
        nullableStringAdapter.toJson(writer, value_.lastRefresh)
        writer.name("icon_65x65_1x")
        // The nine icon values use stringAdapter because Card holds them as required strings.
        stringAdapter.toJson(writer, value_.icon65x65a)
        writer.name("icon_65x65_2x")
        stringAdapter.toJson(writer, value_.icon65x65b)
        writer.name("icon_65x65_3x")
        stringAdapter.toJson(writer, value_.icon65x65c)
        writer.name("icon_90x90_1x")
        stringAdapter.toJson(writer, value_.icon90x90a)
        writer.name("icon_90x90_2x")
        stringAdapter.toJson(writer, value_.icon90x90b)
        writer.name("icon_90x90_3x")
        stringAdapter.toJson(writer, value_.icon90x90c)
        writer.name("icon_375x170_1x")
        stringAdapter.toJson(writer, value_.icon375x170a)
        writer.name("icon_375x170_2x")
        stringAdapter.toJson(writer, value_.icon375x170b)
        writer.name("icon_375x170_3x")
        stringAdapter.toJson(writer, value_.icon375x170c)
        writer.name("top_companies")
        nullableListOfCompanyAdapter.toJson(writer, value_.topCompanies)
        writer.name("top_company")
        nullableCompanyAdapter.toJson(writer, value_.topCompany)
        writer.name("bookmarked")
        // Written under bookmarked to match the read side, not under the Kotlin name isBookmarked.
        nullableBooleanAdapter.toJson(writer, value_.isBookmarked)
        writer.name("top_returns")
        nullableListOfReturnAdapter.toJson(writer, value_.topReturns)
        writer.name("user_investment")
        nullableUserInvestmentAdapter.toJson(writer, value_.userInvestment)
        writer.name("investment_type")
        investmentTypeAdapter.toJson(writer, value_.investmentType)
        // Closes the object opened above; every beginObject needs a matching endObject or the
        // writer is left inside an unfinished object.
        writer.endObject()
    }

    /**
     * Produces the text GeneratedJsonAdapter(Card) when the adapter is printed; it plays no part
     * in reading or writing.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("Card")
        append(')')
    }
}
