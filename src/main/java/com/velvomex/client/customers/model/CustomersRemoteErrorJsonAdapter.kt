/*
 * Reads and writes CustomersRemoteError as a JSON object with code, message and details keys.
 * fromJson walks the object once, matching keys through options in any order, and builds the error
 * only after endObject. toJson writes all three keys in a fixed order. code and message must be
 * present and non-null, while details may be absent or null.
 */
package com.velvomex.client.customers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomersRemoteErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomersRemoteError>() {
  /**
   * The index order here is what selectName returns and must match the when branches below: 0 is
   * code, 1 is message and 2 is details.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val detailsAdapter: JsonAdapter<CustomerStatus?> =
      moshi.adapter(CustomerStatus::class.java, emptySet(), "details")

  override fun fromJson(reader: JsonReader): CustomersRemoteError {
    reader.beginObject()
    var code: String? = null
    var message: String? = null
    var details: CustomerStatus? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins; unknown keys yield -1
      // and are skipped along with their values.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> details = detailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomersRemoteError(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        details = details
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomersRemoteError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("CustomersRemoteError").append(')')
  }
}
