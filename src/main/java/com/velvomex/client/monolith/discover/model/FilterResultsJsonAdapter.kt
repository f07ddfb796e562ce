/*
 * Converts FilterResults to and from a JSON object with eleven fields, using sub-adapters fetched
 * from Moshi once at construction. fromJson matches each incoming name against a fixed table,
 * decodes the value into a nullable local, and after the object closes checks that every non-null
 * property was present. toJson writes all eleven names in a fixed order. Properties that share a
 * type also share a sub-adapter, so there are fewer adapters than fields.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class FilterResultsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterResults>() {
  /**
   * selectName returns indexes 0 to 10 in this order, and each branch in fromJson relies on it, so
   * inserting or moving a name means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "card_uuid",
      "ticker_symbol", "name", "bookmarked", "icon_90x90_3x", "icon_375x170_3x",
      "year_to_date_change_percent", "year_to_date_change_percentage_formatted",
      "investment_type", "description")
  private val idAdapter: JsonAdapter<CardId> =
    moshi.adapter<CardId>(CardId::class.java, emptySet(), "id")
  private val cardUuidAdapter: JsonAdapter<CardUuid> =
    moshi.adapter<CardUuid>(CardUuid::class.java, emptySet(), "cardUuid")
  /**
   * This String adapter also reads and writes name, because both are non-null strings.
   */
  private val tickerSymbolAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
    emptySet(), "tickerSymbol")
  private val bookmarkedAdapter: JsonAdapter<Boolean> =
    moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "bookmarked")
  /**
   * The same URL adapter also handles largeImageUrl, in both fromJson and toJson.
   */
  private val imageUrlAdapter: JsonAdapter<URL> =
    moshi.adapter<URL>(URL::class.java, emptySet(), "imageUrl")
  /**
   * Looked up by the primitive double type. A JSON null at year_to_date_change_percent ends in an
   * exception, never a default of 0.
   */
  private val yearToDateChangePercentAdapter: JsonAdapter<Double> =
    moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "yearToDateChangePercent")
  /**
   * This is the only nullable String adapter. It is reused for description, and its results are
   * stored without a null check.
   */
  private val yearToDateChangePercentFormattedAdapter: JsonAdapter<String?> =
    moshi.adapter<String?>(String::class.java, emptySet(), "yearToDateChangePercentFormatted")
  private val investmentTypeAdapter: JsonAdapter<InvestmentType> =
    moshi.adapter<InvestmentType>(InvestmentType::class.java, emptySet(), "investmentType")

  /**
   * Every local starts as null, so after the loop, null means the key was absent for required
   * fields. For the two nullable fields, null means either absent or sent as JSON null.
   */
  public override fun fromJson(reader: JsonReader): FilterResults {
    reader.beginObject()
    var id: CardId? = null
    var cardUuid: CardUuid? = null
    var tickerSymbol: String? = null
    var name: String? = null
    var bookmarked: Boolean? = null
    var imageUrl: URL? = null
    var largeImageUrl: URL? = null
    var yearToDateChangePercent: Double? = null
    var yearToDateChangePercentFormatted: String? = null
    var investmentType: InvestmentType? = null
    var description: String? = null
    while (reader.hasNext()) {
      // Names not in the table are skipped with their values. A repeated name overwrites the
      // earlier value, and a null in any required field fails at once with both the property name
      // and the JSON key.
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          cardUuid = cardUuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardUuid",
              "card_uuid", reader)
        }
        2 -> {
          tickerSymbol = tickerSymbolAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tickerSymbol", "ticker_symbol",
              reader)
        }
        3 -> {
          name = tickerSymbolAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        4 -> {
          bookmarked = bookmarkedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmarked",
              "bookmarked", reader)
        }
        5 -> {
          imageUrl = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "icon_90x90_3x", reader)
        }
        6 -> {
          largeImageUrl = imageUrlAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("largeImageUrl", "icon_375x170_3x", reader)
        }
        7 -> {
          yearToDateChangePercent = yearToDateChangePercentAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("yearToDateChangePercent", "year_to_date_change_percent",
              reader)
        }
        // There is no null check here, so a JSON null or a missing key both leave the formatted
        // text null.
        8 -> {
          yearToDateChangePercentFormatted =
            yearToDateChangePercentFormattedAdapter.fromJson(reader)
        }
        9 -> {
          investmentType = investmentTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("investmentType", "investment_type", reader)
        }
        10 -> {
          // Description is nullable, so a JSON null is accepted here.
          description =
            yearToDateChangePercentFormattedAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks follow property order, so a payload missing both id and name reports id. No
    // check exists for the formatted text or the description.
    if (id == null) throw Util.missingProperty("id", "id", reader)
    if (cardUuid == null) throw Util.missingProperty("cardUuid", "card_uuid", reader)
    if (tickerSymbol == null) throw Util.missingProperty("tickerSymbol", "ticker_symbol", reader)
    if (name == null) throw Util.missingProperty("name", "name", reader)
    if (bookmarked == null) throw Util.missingProperty("bookmarked", "bookmarked", reader)
    if (imageUrl == null) throw Util.missingProperty("imageUrl", "icon_90x90_3x", reader)
    if (largeImageUrl == null) throw Util.missingProperty("largeImageUrl", "icon_375x170_3x",
        reader)
    if (yearToDateChangePercent == null) throw Util.missingProperty("yearToDateChangePercent",
        "year_to_date_change_percent", reader)
    if (investmentType == null) throw Util.missingProperty("investmentType", "investment_type",
        reader)
    // The two nullable locals are passed through unchanged. An object without
    // year_to_date_change_percentage_formatted or description therefore yields nulls for those
    // properties.
    return FilterResults(id = id, cardUuid = cardUuid, tickerSymbol = tickerSymbol, name = name,
        bookmarked = bookmarked, imageUrl = imageUrl, largeImageUrl = largeImageUrl,
        yearToDateChangePercent = yearToDateChangePercent,
        yearToDateChangePercentFormatted = yearToDateChangePercentFormatted, investmentType =
            investmentType, description = description)
  }

  /**
   * A null value throws instead of being written as JSON null, so nullable use needs the nullSafe
   * wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: FilterResults?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options table, so a round trip through fromJson
    // and toJson keeps the field order.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("card_uuid")
    cardUuidAdapter.toJson(writer, value_.cardUuid)
    writer.name("ticker_symbol")
    tickerSymbolAdapter.toJson(writer, value_.tickerSymbol)
    writer.name("name")
    // name goes through the shared ticker symbol adapter, as it does when reading.
    tickerSymbolAdapter.toJson(writer, value_.name)
    writer.name("bookmarked")
    bookmarkedAdapter.toJson(writer, value_.bookmarked)
    writer.name("icon_90x90_3x")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.name("icon_375x170_3x")
    imageUrlAdapter.toJson(writer, value_.largeImageUrl)
    writer.name("year_to_date_change_percent")
    yearToDateChangePercentAdapter.toJson(writer, value_.yearToDateChangePercent)
    writer.name("year_to_date_change_percentage_formatted")
    // The nullable adapter receives the formatted change as it is, so a null value is passed to
    // the writer instead of being rejected. The description below is handled the same way.
    yearToDateChangePercentFormattedAdapter.toJson(writer,
        value_.yearToDateChangePercentFormatted)
    writer.name("investment_type")
    investmentTypeAdapter.toJson(writer, value_.investmentType)
    writer.name("description")
    yearToDateChangePercentFormattedAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * 35 is the length of GeneratedJsonAdapter(FilterResults), which is 21 + 13 + 1 characters.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FilterResults").append(')').toString()
    }
}
