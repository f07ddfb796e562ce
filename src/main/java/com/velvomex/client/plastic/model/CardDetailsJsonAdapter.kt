/*
 * Converts CardDetails to and from a JSON object whose keys are the property names. fromJson reads
 * keys in any order into nullable locals, drops unknown keys, and after endObject checks that all
 * seven were present before calling the constructor. Every field is required: a JSON null fails on
 * the spot and an absent key fails at the end. toJson emits the seven keys in declaration order
 * using the String, YearMonth and URL adapters resolved once from Moshi when this adapter is
 * built.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL
import java.time.YearMonth

class CardDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CardDetails>() {
  /**
   * The index in this list is what selectName returns, so reordering it without reordering the
   * when branches would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nameOnCard",
      "expirationYearMonth", "zipCode", "lastFour", "iconUrl", "accountType", "cardType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "nameOnCard")

  /**
   * The YearMonth and URL adapters come from whatever the Moshi instance has registered for those
   * types, so the text format of the date and the link is decided there.
   */
  private val yearMonthAdapter: JsonAdapter<YearMonth> = moshi.adapter<YearMonth>(YearMonth::class.java,
      emptySet(), "expirationYearMonth")

  private val urlAdapter: JsonAdapter<URL> = moshi.adapter<URL>(URL::class.java, emptySet(),
      "iconUrl")

  override fun fromJson(reader: JsonReader): CardDetails {
    var nameOnCard: String? = null
    var expirationYearMonth: YearMonth? = null
    var zipCode: String? = null
    var lastFour: String? = null
    var iconUrl: URL? = null
    var accountType: String? = null
    var cardType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, which the last branch consumes together
      // with its value so the loop can continue.
      when (reader.selectName(options)) {
        0 -> nameOnCard = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nameOnCard", "nameOnCard", reader)
        1 -> expirationYearMonth = yearMonthAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expirationYearMonth", "expirationYearMonth", reader)
        2 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode",
            "zipCode", reader)
        3 -> lastFour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastFour",
            "lastFour", reader)
        4 -> iconUrl = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "iconUrl",
            reader)
        5 -> accountType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountType", "accountType", reader)
        6 -> cardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType",
            "cardType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Example: {"nameOnCard":"A"} alone passes the loop but then throws missingProperty for
    // expirationYearMonth, the first absent field checked.
    reader.endObject()
    return CardDetails(
        nameOnCard = nameOnCard ?: throw Util.missingProperty("nameOnCard", "nameOnCard", reader),
        expirationYearMonth = expirationYearMonth ?: throw
            Util.missingProperty("expirationYearMonth", "expirationYearMonth", reader),
        zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
        lastFour = lastFour ?: throw Util.missingProperty("lastFour", "lastFour", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
        accountType = accountType ?: throw Util.missingProperty("accountType", "accountType",
            reader),
        cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CardDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nameOnCard")
    stringAdapter.toJson(writer, value.nameOnCard)
    writer.name("expirationYearMonth")
    yearMonthAdapter.toJson(writer, value.expirationYearMonth)
    writer.name("zipCode")
    stringAdapter.toJson(writer, value.zipCode)
    writer.name("lastFour")
    stringAdapter.toJson(writer, value.lastFour)
    writer.name("iconUrl")
    urlAdapter.toJson(writer, value.iconUrl)
    writer.name("accountType")
    stringAdapter.toJson(writer, value.accountType)
    writer.name("cardType")
    stringAdapter.toJson(writer, value.cardType)
    writer.endObject()
  }

  /**
   * Capacity 33 is the length of GeneratedJsonAdapter(CardDetails): 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("CardDetails").append(')')
  }
}
