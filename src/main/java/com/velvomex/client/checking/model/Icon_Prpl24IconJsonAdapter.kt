/*
 * Reads and writes Icon.Prpl24Icon as a JSON object with one field, key, whose value the PrplKey
 * adapter from Moshi parses and writes. Names other than key are skipped along with their values.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Icon_Prpl24IconJsonAdapter(moshi: Moshi) : JsonAdapter<Icon.Prpl24Icon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key")

  private val keyAdapter: JsonAdapter<PrplKey> = moshi.adapter<PrplKey>(PrplKey::class.java, emptySet(), "key")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Icon.Prpl24Icon").append(')') }

  public override fun fromJson(reader: JsonReader): Icon.Prpl24Icon {
    var key: PrplKey? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for key is rejected at once rather than stored.
        0 -> key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is reported here, so {} fails; if key repeats, its last value is
    // kept.
    return Icon.Prpl24Icon(
        key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Icon.Prpl24Icon?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    keyAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
