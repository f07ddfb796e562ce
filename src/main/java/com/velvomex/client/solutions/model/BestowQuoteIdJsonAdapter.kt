/*
 * Reads and writes a BestowQuoteId as a JSON object with one string field, id. fromJson walks the
 * object's names, matches each against the prepared options and skips any it does not know. It
 * fails if id is null or missing. toJson rejects a null value and writes the single field.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BestowQuoteIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BestowQuoteId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): BestowQuoteId {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, so 0 means id and -1 means any other name;
      // a repeated id keeps the last value read.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key given as null has already failed through unexpectedNull, so reaching here with id null
    // means the key never appeared.
    return BestowQuoteId(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BestowQuoteId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BestowQuoteId").append(')')
    }

}
