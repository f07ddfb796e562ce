/*
 * Converts between JSON objects and Card values for Moshi, with one JSON key per Card property. At
 * construction it asks Moshi once for one delegate adapter per value type, and each delegate is
 * shared by every key of that type in both directions. fromJson walks the object key by key and
 * matches names against the options table by index. It holds each value in a local and builds the
 * Card only after the closing brace, failing if a required key was absent or null. toJson writes
 * every property back under its JSON name in a fixed order.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.CardId
import com.velvomex.client.brokerage.model.CardUuid

class CardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Card>() {
  /**
   * Key table for selectName: the position of each name is the number tested in fromJson's when,
   * so inserting, removing or reordering an entry shifts every later branch and must be mirrored
   * there. Forty-four names are listed, indices 0 to 43, and the icon keys use JSON spellings such
   * as icon65x65_1x, not the Kotlin property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "cardUuid", "name",
      "description", "longDescription", "underlyingSecurity", "tickerSymbol", "riskLevel",
      "fundUrl", "lastPrice", "lastPriceFormatted", "dividendRatePercent",
      "dividendRatePercentFormatted", "expenseRatioPercent", "expenseRatioPercentFormatted",
      "oneDayChangePercent", "oneDayChangePercentFormatted", "yearToDateChangePercent",
      "yearToDateChangePercentFormatted", "publicInvestmentsUrl", "lastDividendPayDate",
      "lastDividendAmount", "lastRefresh", "icon65x65_1x", "icon65x65_2x", "icon65x65_3x",
      "icon90x90_1x", "icon90x90_2x", "icon90x90_3x", "icon375x170_1x", "icon375x170_2x",
      "icon375x170_3x", "topCompanies", "topCompany", "bookmarked", "isBuyable", "isSellable",
      "topReturns", "investmentType", "userInvestment", "volume", "marketCap", "priceEarningsRatio",
      "circulatingSupply")

  private val cardIdAdapter: JsonAdapter<CardId> = moshi.adapter(CardId::class.java, emptySet(),
      "id")

  private val cardUuidAdapter: JsonAdapter<CardUuid> = moshi.adapter(CardUuid::class.java,
      emptySet(), "cardUuid")

  /**
   * Shared by name and all nine icon keys; the string passed is only the first key that uses it,
   * not a limit on where it is used. In fromJson a null result from it is always turned into an
   * unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Same String type, but used by the optional text keys, where a JSON null simply leaves the
   * property null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Boxed Integer type (javaObjectType) so a JSON null can be held; riskLevel is its only user.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "riskLevel")

  /**
   * Boxed Float shared by all nine optional numeric keys, from lastPrice through
   * circulatingSupply.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "lastPrice")

  private val nullableListOfCompanyAdapter: JsonAdapter<List<Company>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Company::class.java), emptySet(),
      "topCompanies")

  private val nullableCompanyAdapter: JsonAdapter<Company?> = moshi.adapter(Company::class.java,
      emptySet(), "topCompany")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "bookmarked")

  /**
   * Primitive-typed Boolean for the required isBuyable and isSellable, while the boxed adapter
   * above lets bookmarked be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isBuyable")

  private val nullableListOfReturnAdapter: JsonAdapter<List<Return>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Return::class.java), emptySet(),
      "topReturns")

  private val investmentTypeAdapter: JsonAdapter<InvestmentType> =
      moshi.adapter(InvestmentType::class.java, emptySet(), "investmentType")

  private val nullableUserInvestmentAdapter: JsonAdapter<UserInvestment?> =
      moshi.adapter(UserInvestment::class.java, emptySet(), "userInvestment")

  /**
   * Fixed label for debugging; the capacity 26 is its exact length: 21 characters of prefix, 4 for
   * Card and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Card").append(')') }

  /**
   * Reads one Card object. Every local starts as null, so after the loop a null means the key
   * never appeared or was null. Keys may come in any order, and if a key occurs twice the later
   * value overwrites the earlier one.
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
    var bookmarked: Boolean? = null
    var isBuyable: Boolean? = null
    var isSellable: Boolean? = null
    var topReturns: List<Return>? = null
    var investmentType: InvestmentType? = null
    var userInvestment: UserInvestment? = null
    var volume: Float? = null
    var marketCap: Float? = null
    var priceEarningsRatio: Float? = null
    var circulatingSupply: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching options entry, or -1 when the name is not in
      // the table, leaving that name unconsumed.
      when (reader.selectName(options)) {
        0 -> {
            // Required key: an explicit JSON null fails here at once with the reader's path, while
            // an absent key is caught after the loop by missingProperty.
            id = cardIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            cardUuid = cardUuidAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("cardUuid", "cardUuid", reader)
        }
        2 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        3 -> {
            // Optional text: a null value and a missing key both give a null property, so the two
            // cases cannot be told apart afterwards.
            description = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
            longDescription = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
            underlyingSecurity = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
            tickerSymbol = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
            riskLevel = nullableIntAdapter.fromJson(reader)
        }
        8 -> {
            fundUrl = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
            lastPrice = nullableFloatAdapter.fromJson(reader)
        }
        10 -> {
            lastPriceFormatted = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
            dividendRatePercent = nullableFloatAdapter.fromJson(reader)
        }
        12 -> {
            dividendRatePercentFormatted = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
            expenseRatioPercent = nullableFloatAdapter.fromJson(reader)
        }
        14 -> {
            expenseRatioPercentFormatted = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
            oneDayChangePercent = nullableFloatAdapter.fromJson(reader)
        }
        16 -> {
            oneDayChangePercentFormatted = nullableStringAdapter.fromJson(reader)
        }
        17 -> {
            yearToDateChangePercent = nullableFloatAdapter.fromJson(reader)
        }
        18 -> {
            yearToDateChangePercentFormatted = nullableStringAdapter.fromJson(reader)
        }
        19 -> {
            publicInvestmentsUrl = nullableStringAdapter.fromJson(reader)
        }
        20 -> {
            lastDividendPayDate = nullableStringAdapter.fromJson(reader)
        }
        21 -> {
            lastDividendAmount = nullableStringAdapter.fromJson(reader)
        }
        22 -> {
            lastRefresh = nullableStringAdapter.fromJson(reader)
        }
        23 -> {
            // All nine icon keys are required and non-null, and the error names both the Kotlin
            // property and the JSON key, e.g. icon65x65a and icon65x65_1x, because they differ.
            icon65x65a = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon65x65a",
                "icon65x65_1x", reader)
        }
        24 -> {
            icon65x65b = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon65x65b",
                "icon65x65_2x", reader)
        }
        25 -> {
            icon65x65c = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon65x65c",
                "icon65x65_3x", reader)
        }
        26 -> {
            icon90x90a = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon90x90a",
                "icon90x90_1x", reader)
        }
        27 -> {
            icon90x90b = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon90x90b",
                "icon90x90_2x", reader)
        }
        28 -> {
            icon90x90c = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon90x90c",
                "icon90x90_3x", reader)
        }
        29 -> {
            icon375x170a = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("icon375x170a", "icon375x170_1x", reader)
        }
        30 -> {
            icon375x170b = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("icon375x170b", "icon375x170_2x", reader)
        }
        31 -> {
            icon375x170c = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("icon375x170c", "icon375x170_3x", reader)
        }
        32 -> {
            // The whole list goes to the parameterized List<Company> adapter, which reads each
            // element with Moshi's Company adapter; a JSON null yields a null list, not an empty
            // one.
            topCompanies = nullableListOfCompanyAdapter.fromJson(reader)
        }
        33 -> {
            topCompany = nullableCompanyAdapter.fromJson(reader)
        }
        34 -> {
            bookmarked = nullableBooleanAdapter.fromJson(reader)
        }
        35 -> {
            // isBuyable and isSellable must be present and non-null, unlike bookmarked, which is
            // optional.
            isBuyable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBuyable",
                "isBuyable", reader)
        }
        36 -> {
            isSellable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSellable",
                "isSellable", reader)
        }
        37 -> {
            topReturns = nullableListOfReturnAdapter.fromJson(reader)
        }
        38 -> {
            // Required; the value is decoded by whatever adapter Moshi supplies for
            // InvestmentType, and a null result is rejected.
            investmentType = investmentTypeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("investmentType", "investmentType", reader)
        }
        39 -> {
            userInvestment = nullableUserInvestmentAdapter.fromJson(reader)
        }
        40 -> {
            // The last four numeric keys are optional Floats, null when missing or null, just like
            // the earlier price and percent fields.
            volume = nullableFloatAdapter.fromJson(reader)
        }
        41 -> {
            marketCap = nullableFloatAdapter.fromJson(reader)
        }
        42 -> {
            priceEarningsRatio = nullableFloatAdapter.fromJson(reader)
        }
        43 -> {
            circulatingSupply = nullableFloatAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The required checks below run only here because a key may appear anywhere in the object, so
    // absence is known only once the closing brace has been read.
    reader.endObject()
    // Fifteen properties are required: id, cardUuid, name, the nine icons, isBuyable, isSellable
    // and investmentType. A null local for any of them means its key was absent and throws
    // missingProperty. For example, an object with every key but icon90x90_2x fails at icon90x90b
    // even if all other values are valid.
    return Card(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        cardUuid = cardUuid ?: throw Util.missingProperty("cardUuid", "cardUuid", reader),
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
        icon65x65a = icon65x65a ?: throw Util.missingProperty("icon65x65a", "icon65x65_1x", reader),
        icon65x65b = icon65x65b ?: throw Util.missingProperty("icon65x65b", "icon65x65_2x", reader),
        icon65x65c = icon65x65c ?: throw Util.missingProperty("icon65x65c", "icon65x65_3x", reader),
        icon90x90a = icon90x90a ?: throw Util.missingProperty("icon90x90a", "icon90x90_1x", reader),
        icon90x90b = icon90x90b ?: throw Util.missingProperty("icon90x90b", "icon90x90_2x", reader),
        icon90x90c = icon90x90c ?: throw Util.missingProperty("icon90x90c", "icon90x90_3x", reader),
        icon375x170a = icon375x170a ?: throw Util.missingProperty("icon375x170a", "icon375x170_1x",
            reader),
        icon375x170b = icon375x170b ?: throw Util.missingProperty("icon375x170b", "icon375x170_2x",
            reader),
        icon375x170c = icon375x170c ?: throw Util.missingProperty("icon375x170c", "icon375x170_3x",
            reader),
        topCompanies = topCompanies,
        topCompany = topCompany,
        bookmarked = bookmarked,
        isBuyable = isBuyable ?: throw Util.missingProperty("isBuyable", "isBuyable", reader),
        isSellable = isSellable ?: throw Util.missingProperty("isSellable", "isSellable", reader),
        topReturns = topReturns,
        investmentType = investmentType ?: throw Util.missingProperty("investmentType",
            "investmentType", reader),
        userInvestment = userInvestment,
        volume = volume,
        marketCap = marketCap,
        priceEarningsRatio = priceEarningsRatio,
        circulatingSupply = circulatingSupply,
    )
  }

  /**
   * Writes every Card property, including optional ones that are null; whether such keys appear in
   * the output follows the writer's serializeNulls setting. Keys come out in the same order as the
   * options table.
   */
  override fun toJson(writer: JsonWriter, value_: Card?) {
    // This adapter does not accept a null Card; nullSafe() wraps it so that JSON null is written
    // instead of reaching this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    cardIdAdapter.toJson(writer, value_.id)
    writer.name("cardUuid")
    cardUuidAdapter.toJson(writer, value_.cardUuid)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("longDescription")
    nullableStringAdapter.toJson(writer, value_.longDescription)
    writer.name("underlyingSecurity")
    nullableStringAdapter.toJson(writer, value_.underlyingSecurity)
    writer.name("tickerSymbol")
    nullableStringAdapter.toJson(writer, value_.tickerSymbol)
    writer.name("riskLevel")
    nullableIntAdapter.toJson(writer, value_.riskLevel)
    writer.name("fundUrl")
    nullableStringAdapter.toJson(writer, value_.fundUrl)
    writer.name("lastPrice")
    nullableFloatAdapter.toJson(writer, value_.lastPrice)
    writer.name("lastPriceFormatted")
    nullableStringAdapter.toJson(writer, value_.lastPriceFormatted)
    writer.name("dividendRatePercent")
    nullableFloatAdapter.toJson(writer, value_.dividendRatePercent)
    writer.name("dividendRatePercentFormatted")
    nullableStringAdapter.toJson(writer, value_.dividendRatePercentFormatted)
    writer.name("expenseRatioPercent")
    nullableFloatAdapter.toJson(writer, value_.expenseRatioPercent)
    writer.name("expenseRatioPercentFormatted")
    nullableStringAdapter.toJson(writer, value_.expenseRatioPercentFormatted)
    writer.name("oneDayChangePercent")
    nullableFloatAdapter.toJson(writer, value_.oneDayChangePercent)
    writer.name("oneDayChangePercentFormatted")
    nullableStringAdapter.toJson(writer, value_.oneDayChangePercentFormatted)
    writer.name("yearToDateChangePercent")
    nullableFloatAdapter.toJson(writer, value_.yearToDateChangePercent)
    writer.name("yearToDateChangePercentFormatted")
    nullableStringAdapter.toJson(writer, value_.yearToDateChangePercentFormatted)
    writer.name("publicInvestmentsUrl")
    nullableStringAdapter.toJson(writer, value_.publicInvestmentsUrl)
    writer.name("lastDividendPayDate")
    nullableStringAdapter.toJson(writer, value_.lastDividendPayDate)
    writer.name("lastDividendAmount")
    nullableStringAdapter.toJson(writer, value_.lastDividendAmount)
    writer.name("lastRefresh")
    nullableStringAdapter.toJson(writer, value_.lastRefresh)
    // Icon properties are written under their JSON keys, e.g. icon65x65a as icon65x65_1x,
    // mirroring fromJson so that a Card round-trips unchanged.
    writer.name("icon65x65_1x")
    stringAdapter.toJson(writer, value_.icon65x65a)
    writer.name("icon65x65_2x")
    stringAdapter.toJson(writer, value_.icon65x65b)
    writer.name("icon65x65_3x")
    stringAdapter.toJson(writer, value_.icon65x65c)
    writer.name("icon90x90_1x")
    stringAdapter.toJson(writer, value_.icon90x90a)
    writer.name("icon90x90_2x")
    stringAdapter.toJson(writer, value_.icon90x90b)
    writer.name("icon90x90_3x")
    stringAdapter.toJson(writer, value_.icon90x90c)
    writer.name("icon375x170_1x")
    stringAdapter.toJson(writer, value_.icon375x170a)
    writer.name("icon375x170_2x")
    stringAdapter.toJson(writer, value_.icon375x170b)
    writer.name("icon375x170_3x")
    stringAdapter.toJson(writer, value_.icon375x170c)
    writer.name("topCompanies")
    nullableListOfCompanyAdapter.toJson(writer, value_.topCompanies)
    writer.name("topCompany")
    nullableCompanyAdapter.toJson(writer, value_.topCompany)
    writer.name("bookmarked")
    nullableBooleanAdapter.toJson(writer, value_.bookmarked)
    writer.name("isBuyable")
    booleanAdapter.toJson(writer, value_.isBuyable)
    writer.name("isSellable")
    booleanAdapter.toJson(writer, value_.isSellable)
    writer.name("topReturns")
    nullableListOfReturnAdapter.toJson(writer, value_.topReturns)
    writer.name("investmentType")
    investmentTypeAdapter.toJson(writer, value_.investmentType)
    writer.name("userInvestment")
    nullableUserInvestmentAdapter.toJson(writer, value_.userInvestment)
    writer.name("volume")
    nullableFloatAdapter.toJson(writer, value_.volume)
    writer.name("marketCap")
    nullableFloatAdapter.toJson(writer, value_.marketCap)
    writer.name("priceEarningsRatio")
    nullableFloatAdapter.toJson(writer, value_.priceEarningsRatio)
    writer.name("circulatingSupply")
    nullableFloatAdapter.toJson(writer, value_.circulatingSupply)
    // Closes the object opened above; without it the writer's nesting stays open and the JSON is
    // incomplete.
    writer.endObject()
  }
}
