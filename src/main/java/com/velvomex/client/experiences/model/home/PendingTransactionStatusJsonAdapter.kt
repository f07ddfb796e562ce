/*
 * Converts between JSON objects and PendingTransactionStatus, keeping data optional: a missing key
 * and a JSON null both give a null flag, and other keys are skipped.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNUSED_PARAMETER")
class PendingTransactionStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<PendingTransactionStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The boxed Boolean type, rather than the primitive, lets this adapter read and write null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      kotlin.collections.emptySet(), "data")

  override fun fromJson(reader: JsonReader): PendingTransactionStatus {
    reader.beginObject()
    var data: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> data = booleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PendingTransactionStatus(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: PendingTransactionStatus?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // Whether a null flag appears as data: null or is dropped depends on the writer's
    // serializeNulls setting.
    booleanAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 46 is 21, plus 24 for PendingTransactionStatus, plus 1.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PendingTransactionStatus").append(')')
    }
}
