/*
 * Converts a Card to and from a JSON object with the keys last_four, name_on_card, expiration_date
 * and data, passing each value to an adapter that the Moshi instance supplies at construction.
 * Reading takes keys in any order, skips unknown ones, and checks for absent keys only after the
 * closing brace. Writing emits all four keys in that fixed order.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.YearMonth

class CardJsonAdapter(moshi: Moshi) : JsonAdapter<Card>() {
  private val options: JsonReader.Options = JsonReader.Options.of("last_four",
      "name_on_card", "expiration_date", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lastFourCardNumbers")
  /**
   * YearMonth needs an adapter registered on this Moshi instance. The lookup runs here, so a
   * missing one fails at construction rather than while parsing.
   */
  private val yearMonthAdapter: JsonAdapter<YearMonth> = moshi.adapter(YearMonth::class.java,
      emptySet(), "expirationDate")
  private val encryptedCardAdapter: JsonAdapter<EncryptedCard> =
      moshi.adapter(EncryptedCard::class.java, emptySet(), "encryptedCard")

  override fun fromJson(reader: JsonReader): Card {
    reader.beginObject()
    var lastFourCardNumbers: String? = null
    var nameOnCard: String? = null
    var expirationDate: YearMonth? = null
    var encryptedCard: EncryptedCard? = null
    while (reader.hasNext()) {
      // Indexes 0 to 3 follow the order in options. A result of -1 leaves the name unconsumed,
      // which is why both the name and its value are skipped. A repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> lastFourCardNumbers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lastFourCardNumbers", "last_four", reader)
        1 -> nameOnCard = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameOnCard",
            "name_on_card", reader)
        2 -> expirationDate = yearMonthAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "expirationDate", "expiration_date", reader)
        3 -> encryptedCard = encryptedCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "encryptedCard", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"last_four":"1234","name_on_card":"A"} is read to its end and then fails
    // on expiration_date, the first absent key in this order.
    return Card(
        lastFourCardNumbers = lastFourCardNumbers
            ?: throw Util.missingProperty("lastFourCardNumbers", "last_four", reader),
        nameOnCard = nameOnCard ?: throw Util.missingProperty("nameOnCard", "name_on_card",
            reader),
        expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate",
            "expiration_date", reader),
        encryptedCard = encryptedCard ?: throw Util.missingProperty("encryptedCard", "data",
            reader)
    )
  }

  /**
   * A null Card is refused rather than written as null.
   */
  override fun toJson(writer: JsonWriter, value: Card?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_four")
    stringAdapter.toJson(writer, value.lastFourCardNumbers)
    writer.name("name_on_card")
    stringAdapter.toJson(writer, value.nameOnCard)
    writer.name("expiration_date")
    yearMonthAdapter.toJson(writer, value.expirationDate)
    writer.name("data")
    encryptedCardAdapter.toJson(writer, value.encryptedCard)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Card)"
}
