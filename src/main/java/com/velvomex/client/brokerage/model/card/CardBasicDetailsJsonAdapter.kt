/*
 * Reads and writes CardBasicDetails as a JSON object with the names card and warning, using Card
 * and Warning adapters obtained from Moshi. fromJson accepts the names in any order and skips
 * unknown ones. toJson always writes both names, with card first.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.warning.Warning

class CardBasicDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardBasicDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("card", "warning")

  private val cardAdapter: JsonAdapter<Card> = moshi.adapter(Card::class.java, emptySet(), "card")

  private val nullableWarningAdapter: JsonAdapter<Warning?> =
      moshi.adapter(Warning::class.java, emptySet(), "warning")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CardBasicDetails").append(')') }

  override fun fromJson(reader: JsonReader): CardBasicDetails {
    var card: Card? = null
    var warning: Warning? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for card throws unexpectedNull immediately; a card absent from the object is
        // caught only when the result is built below.
        0 -> card = cardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card", "card",
            reader)
        // warning may be null or missing, and in either case the result holds null.
        1 -> warning = nullableWarningAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardBasicDetails(
        card = card ?: throw Util.missingProperty("card", "card", reader),
        warning = warning
    )
  }

  override fun toJson(writer: JsonWriter, value: CardBasicDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card")
    cardAdapter.toJson(writer, value.card)
    writer.name("warning")
    nullableWarningAdapter.toJson(writer, value.warning)
    writer.endObject()
  }
}
