/*
 * Converts BankLinkError to and from a JSON object with two required string keys, errorType and
 * errorCode. One String adapter from Moshi serves both fields because they share a type. Reading
 * stores each field in its own local variable, skips unknown keys and checks both only after
 * endObject, so an input such as {"errorCode":"x"} is fully read and then fails on the missing
 * errorType.
 */
package com.velvomex.client.banklink.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankLinkErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankLinkError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorType", "errorCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorType")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BankLinkError").append(')')
    }

  override fun fromJson(reader: JsonReader): BankLinkError {
    var errorType: String? = null
    var errorCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is errorType and 1 is errorCode, matching the order given to Options.of;
      // reordering that list would swap which field each branch fills.
      when (reader.selectName(options)) {
        0 -> {
          errorType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorType",
              "errorType", reader)
        }
        1 -> {
          errorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
              "errorCode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // errorType is checked before errorCode, so when both are absent the error names errorType.
    return BankLinkError(
        errorType = errorType ?: throw Util.missingProperty("errorType", "errorType", reader),
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BankLinkError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, errorType then errorCode, whatever order the input had.
    writer.beginObject()
    writer.name("errorType")
    stringAdapter.toJson(writer, value.errorType)
    writer.name("errorCode")
    stringAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }
}
