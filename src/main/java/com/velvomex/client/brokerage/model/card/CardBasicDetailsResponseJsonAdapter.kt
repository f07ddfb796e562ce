/*
 * Unwraps and wraps the data envelope around CardBasicDetails, passing the inner object to the
 * CardBasicDetails adapter resolved from Moshi. Any name other than data is skipped. fromJson
 * throws unless data is present and non-null.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardBasicDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardBasicDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val cardBasicDetailsAdapter: JsonAdapter<CardBasicDetails> =
      moshi.adapter(CardBasicDetails::class.java, emptySet(), "data")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CardBasicDetailsResponse").append(')') }

  override fun fromJson(reader: JsonReader): CardBasicDetailsResponse {
    var data_: CardBasicDetails? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name the property data_ and the JSON key data; for example, {"data": null} fails
        // here with unexpectedNull.
        0 -> data_ = cardBasicDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardBasicDetailsResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CardBasicDetailsResponse?) {
    // Writing a null response throws; otherwise the output object always holds exactly one name,
    // data.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    cardBasicDetailsAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
