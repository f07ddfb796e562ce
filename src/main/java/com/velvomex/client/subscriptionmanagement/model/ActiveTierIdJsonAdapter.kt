/*
 * Reads and writes ActiveTierId as a one-key JSON object such as {"id":7}, using Moshi's primitive
 * int adapter for the value. Any other keys are skipped.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActiveTierIdJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveTierId>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ActiveTierId").append(')') }

  public override fun fromJson(reader: JsonReader): ActiveTierId {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws here immediately, because the primitive int field cannot hold
        // null.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without an id key, such as {}, reaches this point with id still null and throws
    // missingProperty.
    return ActiveTierId(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActiveTierId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
