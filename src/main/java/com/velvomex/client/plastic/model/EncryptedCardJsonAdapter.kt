/*
 * Reads and writes EncryptedCard as a one-key JSON object, {"encryptedData": "..."}, which is the
 * value nested under data in a card. Unknown keys are skipped. A JSON null for encryptedData
 * throws as soon as it is read, while a missing key throws only after the closing brace.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EncryptedCardJsonAdapter(moshi: Moshi) : JsonAdapter<EncryptedCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("encryptedData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "encryptedData")

  override fun fromJson(reader: JsonReader): EncryptedCard {
    reader.beginObject()
    var encryptedData: String? = null
    while (reader.hasNext()) {
      // Index 0 is the only known key, and -1 covers any other name, which is skipped together
      // with its value.
      when (reader.selectName(options)) {
        0 -> encryptedData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "encryptedData", "encryptedData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EncryptedCard(
        encryptedData = encryptedData ?: throw Util.missingProperty("encryptedData", "encryptedData",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EncryptedCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encryptedData")
    stringAdapter.toJson(writer, value.encryptedData)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EncryptedCard)"
}
