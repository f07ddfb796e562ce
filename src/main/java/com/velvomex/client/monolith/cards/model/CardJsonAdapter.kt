/*
 * Converts between a JSON card object and the Card model for Moshi. The constructor looks up one
 * child adapter per distinct value type, and several of these are shared across many keys of the
 * same type. fromJson walks the object key by key and matches each name against a fixed options
 * table whose positions drive the when branches. It holds each value in a local and builds Card
 * only after the closing brace, rejecting any required key that is absent or explicitly null.
 * toJson writes the same keys back in table order.
 */
package com.velvomex.client.monolith.cards.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.CardId
import com.velvomex.client.monolith.shared.model.CardUuid

/**
 * Build one instance per Moshi; every child adapter is looked up here, so a type with no
 * registered adapter makes construction fail rather than the first parse.
 */
class CardJsonAdapter(moshi: Moshi) : JsonAdapter<Card>() {
    /**
     * Position in this table is the index selectName returns and the when in fromJson switches on,
     * so id is 0 and investment_type, the last entry, is 37; adding a key means appending it here
     * and adding a matching branch, since inserting one mid-list would shift every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "card_uuid", "name",
        "description", "long_description", "underlying_security", "ticker_symbol", "risk_level",
        "fund_url", "last_price", "last_price_formatted", "dividend_rate_percent",
        "dividend_rate_percent_formatted", "expense_ratio_percent",
        "expense_ratio_percent_formatted", "one_day_change_percent",
        "one_day_change_percent_formatted", "year_to_date_change_percent",
        "year_to_date_change_percent_formatted", "public_investments_url",
        "last_dividend_pay_date", "last_dividend_amount", "last_refresh", "icon_65x65_1x",
        "icon_65x65_2x", "icon_65x65_3x", "icon_90x90_1x", "icon_90x90_2x", "icon_90x90_3x",
        "icon_375x170_1x", "icon_375x170_2x", "icon_375x170_3x", "top_companies", "top_company",
        "bookmarked", "top_returns", "user_investment", "investment_type")

    /**
     * The empty set means no qualifier annotations narrow this lookup.
     */
    private val idAdapter: JsonAdapter<CardId> = moshi.adapter<CardId>(CardId::class.java,
        emptySet(), "id")

    private val cardUuidAdapter: JsonAdapter<CardUuid> =
        moshi.adapter<CardUuid>(CardUuid::class.java, emptySet(), "cardUuid")

    /**
     * Serves name and all nine icon keys; the type says non-null, but a JSON null still comes back
     * as null, which fromJson turns into an error at each call site.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    /**
     * Shared by every optional string key, so a JSON null simply leaves that property null.
     */
    private val descriptionAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "description")

    /**
     * Boxed Int type lets risk_level be null or absent.
     */
    private val riskLevelAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "riskLevel")

    /**
     * Shared by last_price and the four percent keys dividend_rate, expense_ratio, one_day_change
     * and year_to_date_change, all nullable floats.
     */
    private val lastPriceAdapter: JsonAdapter<Float?> =
        moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "lastPrice")

    /**
     * The parameterized List<Company> type makes Moshi supply a list adapter that decodes each
     * element with the Company adapter.
     */
    private val topCompaniesAdapter: JsonAdapter<List<Company>?> =
        moshi.adapter<List<Company>?>(Types.newParameterizedType(List::class.java, Company::class.java),
            emptySet(), "topCompanies")

    /**
     * Separate from the list adapter: top_company holds a single Company or null.
     */
    private val nullableCompanyAdapter: JsonAdapter<Company?> =
        moshi.adapter<Company?>(Company::class.java, emptySet(), "topCompany")

    /**
     * Boxed Boolean so bookmarked may be null or absent.
     */
    private val isBookmarkedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isBookmarked")

    private val topReturnsAdapter: JsonAdapter<List<Return>?> =
        moshi.adapter<List<Return>?>(Types.newParameterizedType(List::class.java, Return::class.java),
            emptySet(), "topReturns")

    private val nullableUserInvestmentAdapter: JsonAdapter<UserInvestment?> =
        moshi.adapter<UserInvestment?>(UserInvestment::class.java, emptySet(), "userInvestment")

    /**
     * investment_type is required; fromJson rejects it when null or absent.
     */
    private val nonNullInvestmentTypeAdapter: JsonAdapter<InvestmentType> =
        moshi.adapter<InvestmentType>(InvestmentType::class.java, emptySet(), "investmentType")

    /**
     * Each local stays null until its key is seen, so after the loop null means absent for
     * required keys and absent or JSON null for optional ones.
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
        var iconA1: String? = null
        var iconA2: String? = null
        var iconA3: String? = null
        var iconB1: String? = null
        var iconB2: String? = null
        var iconB3: String? = null
        var iconC1: String? = null
        var iconC2: String? = null
        var iconC3: String? = null
        var topCompanies: List<Company>? = null
        var topCompany: Company? = null
        var isBookmarked: Boolean? = null
        var topReturns: List<Return>? = null
        var userInvestment: UserInvestment? = null
        var investmentType: InvestmentType? = null
        reader.beginObject()
        // Keys may come in any order; if one repeats, the later value overwrites the earlier.
        while (reader.hasNext()) {
            // selectName compares the next key against options and returns its table index, or -1
            // for a key not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the unknown name, so skipName must
                    // come before skipValue, which discards the whole value including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key written as JSON null fails here with unexpectedNull; a key that
                // never appears is reported later by missingProperty.
                0 -> id = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> cardUuid = cardUuidAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cardUuid", "card_uuid", reader)
                2 -> name = nameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                // Keys 3 through 22 are optional and are stored as read, null included.
                3 -> description = descriptionAdapter.fromJson(reader)
                4 -> longDescription = descriptionAdapter.fromJson(reader)
                5 -> underlyingSecurity = descriptionAdapter.fromJson(reader)
                6 -> tickerSymbol = descriptionAdapter.fromJson(reader)
                7 -> riskLevel = riskLevelAdapter.fromJson(reader)
                8 -> fundUrl = descriptionAdapter.fromJson(reader)
                9 -> lastPrice = lastPriceAdapter.fromJson(reader)
                10 -> lastPriceFormatted = descriptionAdapter.fromJson(reader)
                11 -> dividendRatePercent = lastPriceAdapter.fromJson(reader)
                12 -> dividendRatePercentFormatted = descriptionAdapter.fromJson(reader)
                13 -> expenseRatioPercent = lastPriceAdapter.fromJson(reader)
                14 -> expenseRatioPercentFormatted = descriptionAdapter.fromJson(reader)
                15 -> oneDayChangePercent = lastPriceAdapter.fromJson(reader)
                16 -> oneDayChangePercentFormatted = descriptionAdapter.fromJson(reader)
                17 -> yearToDateChangePercent = lastPriceAdapter.fromJson(reader)
                18 -> yearToDateChangePercentFormatted = descriptionAdapter.fromJson(reader)
                19 -> publicInvestmentsUrl = descriptionAdapter.fromJson(reader)
                20 -> lastDividendPayDate = descriptionAdapter.fromJson(reader)
                21 -> lastDividendAmount = descriptionAdapter.fromJson(reader)
                22 -> lastRefresh = descriptionAdapter.fromJson(reader)
                // All nine icon keys are mandatory, so an icon set to null throws here just as id
                // does.
                23 -> iconA1 = nameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("icon65x65a", "icon_65x65_1x", reader)
                24 -> iconA2 = nameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("icon65x65b", "icon_65x65_2x", reader)
                25 -> iconA3 = nameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("icon65x65c", "icon_65x65_3x", reader)
                26 -> iconB1 = nameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("icon90x90a", "icon_90x90_1x", reader)
                27 -> iconB2 = nameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("icon90x90b", "icon_90x90_2x", reader)
                28 -> iconB3 = nameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("icon90x90c", "icon_90x90_3x", reader)
                29 -> iconC1 = nameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("icon375x170a", "icon_375x170_1x", reader)
                30 -> iconC2 = nameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("icon375x170b", "icon_375x170_2x", reader)
                31 -> iconC3 = nameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("icon375x170c", "icon_375x170_3x", reader)
                // Keys 32 to 36 are nullable objects, lists and a flag, stored without any check.
                32 -> topCompanies = topCompaniesAdapter.fromJson(reader)
                33 -> topCompany = nullableCompanyAdapter.fromJson(reader)
                34 -> isBookmarked = isBookmarkedAdapter.fromJson(reader)
                35 -> topReturns = topReturnsAdapter.fromJson(reader)
                36 -> userInvestment = nullableUserInvestmentAdapter.fromJson(reader)
                37 -> investmentType = nonNullInvestmentTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("investmentType", "investment_type", reader)
            }
        }
        // Validation waits until the object is closed, so a missing required key is reported only
        // after the reader has consumed the whole object.
        reader.endObject()
        // Arguments are positional and must follow the Card constructor's order; the required
        // checks run left to right, so for an empty object {} the error names id first, and for an
        // object holding only id, card_uuid and name it names icon_65x65_1x.
        return Card(id ?: throw Util.missingProperty("id", "id", reader),
            cardUuid ?: throw Util.missingProperty("cardUuid", "card_uuid", reader),
            name ?: throw Util.missingProperty("name", "name", reader), description,
            longDescription, underlyingSecurity, tickerSymbol, riskLevel, fundUrl,
            lastPrice, lastPriceFormatted, dividendRatePercent, dividendRatePercentFormatted,
            expenseRatioPercent, expenseRatioPercentFormatted, oneDayChangePercent,
            oneDayChangePercentFormatted, yearToDateChangePercent, yearToDateChangePercentFormatted,
            publicInvestmentsUrl, lastDividendPayDate, lastDividendAmount, lastRefresh,
            iconA1 ?: throw Util.missingProperty("icon65x65a", "icon_65x65_1x", reader),
            iconA2 ?: throw Util.missingProperty("icon65x65b", "icon_65x65_2x", reader),
            iconA3 ?: throw Util.missingProperty("icon65x65c", "icon_65x65_3x", reader),
            iconB1 ?: throw Util.missingProperty("icon90x90a", "icon_90x90_1x", reader),
            iconB2 ?: throw Util.missingProperty("icon90x90b", "icon_90x90_2x", reader),
            iconB3 ?: throw Util.missingProperty("icon90x90c", "icon_90x90_3x", reader),
            iconC1 ?: throw Util.missingProperty("icon375x170a", "icon_375x170_1x", reader),
            iconC2 ?: throw Util.missingProperty("icon375x170b", "icon_375x170_2x", reader),
            iconC3 ?: throw Util.missingProperty("icon375x170c", "icon_375x170_3x", reader),
            topCompanies, topCompany, isBookmarked, topReturns, userInvestment,
            investmentType ?: throw Util.missingProperty("investmentType", "investment_type", reader),)
    }

    override fun toJson(writer: JsonWriter, value: Card?) {
        // A null Card is refused outright; callers needing null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key in the options table is written, in the same order, so the output can be read
        // back by fromJson; a null string, number, boolean or list goes through Moshi's null-safe
        // built-in adapters, which emit JSON null or drop the key when the writer does not
        // serialize nulls.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("card_uuid")
        cardUuidAdapter.toJson(writer, value.cardUuid)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("long_description")
        descriptionAdapter.toJson(writer, value.longDescription)
        writer.name("underlying_security")
        descriptionAdapter.toJson(writer, value.underlyingSecurity)
        writer.name("ticker_symbol")
        descriptionAdapter.toJson(writer, value.tickerSymbol)
        writer.name("risk_level")
        riskLevelAdapter.toJson(writer, value.riskLevel)
        writer.name("fund_url")
        descriptionAdapter.toJson(writer, value.fundUrl)
        writer.name("last_price")
        lastPriceAdapter.toJson(writer, value.lastPrice)
        writer.name("last_price_formatted")
        descriptionAdapter.toJson(writer, value.lastPriceFormatted)
        writer.name("dividend_rate_percent")
        lastPriceAdapter.toJson(writer, value.dividendRatePercent)
        writer.name("dividend_rate_percent_formatted")
        descriptionAdapter.toJson(writer, value.dividendRatePercentFormatted)
        writer.name("expense_ratio_percent")
        lastPriceAdapter.toJson(writer, value.expenseRatioPercent)
        writer.name("expense_ratio_percent_formatted")
        descriptionAdapter.toJson(writer, value.expenseRatioPercentFormatted)
        writer.name("one_day_change_percent")
        lastPriceAdapter.toJson(writer, value.oneDayChangePercent)
        writer.name("one_day_change_percent_formatted")
        descriptionAdapter.toJson(writer, value.oneDayChangePercentFormatted)
        writer.name("year_to_date_change_percent")
        lastPriceAdapter.toJson(writer, value.yearToDateChangePercent)
        writer.name("year_to_date_change_percent_formatted")
        descriptionAdapter.toJson(writer, value.yearToDateChangePercentFormatted)
        writer.name("public_investments_url")
        descriptionAdapter.toJson(writer, value.publicInvestmentsUrl)
        writer.name("last_dividend_pay_date")
        descriptionAdapter.toJson(writer, value.lastDividendPayDate)
        writer.name("last_dividend_amount")
        descriptionAdapter.toJson(writer, value.lastDividendAmount)
        writer.name("last_refresh")
        descriptionAdapter.toJson(writer, value.lastRefresh)
        writer.name("icon_65x65_1x")
        // The a, b and c icon properties map to the _1x, _2x and _3x keys of each size.
        nameAdapter.toJson(writer, value.icon65x65a)
        writer.name("icon_65x65_2x")
        nameAdapter.toJson(writer, value.icon65x65b)
        writer.name("icon_65x65_3x")
        nameAdapter.toJson(writer, value.icon65x65c)
        writer.name("icon_90x90_1x")
        nameAdapter.toJson(writer, value.icon90x90a)
        writer.name("icon_90x90_2x")
        nameAdapter.toJson(writer, value.icon90x90b)
        writer.name("icon_90x90_3x")
        nameAdapter.toJson(writer, value.icon90x90c)
        writer.name("icon_375x170_1x")
        nameAdapter.toJson(writer, value.icon375x170a)
        writer.name("icon_375x170_2x")
        nameAdapter.toJson(writer, value.icon375x170b)
        writer.name("icon_375x170_3x")
        nameAdapter.toJson(writer, value.icon375x170c)
        writer.name("top_companies")
        topCompaniesAdapter.toJson(writer, value.topCompanies)
        writer.name("top_company")
        nullableCompanyAdapter.toJson(writer, value.topCompany)
        // The isBookmarked property is written under the plain key bookmarked, matching index 34
        // in options.
        writer.name("bookmarked")
        isBookmarkedAdapter.toJson(writer, value.isBookmarked)
        writer.name("top_returns")
        topReturnsAdapter.toJson(writer, value.topReturns)
        writer.name("user_investment")
        nullableUserInvestmentAdapter.toJson(writer, value.userInvestment)
        writer.name("investment_type")
        nonNullInvestmentTypeAdapter.toJson(writer, value.investmentType)
        writer.endObject()
    }

    /**
     * Fixed label naming the model type this adapter handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Card)"
    }
}
