/*
 * Reads and writes RefundPolicySection as a JSON object with two string keys, header and body,
 * which share one String adapter. fromJson fills each value in a single pass and skips unknown
 * keys. It throws JsonDataException if either key is absent or null. toJson writes header, then
 * body.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefundPolicySectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefundPolicySection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body")

  /**
   * The header label tags errors from this lookup, and body shares the same adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  /**
   * Capacity 41 is 21 prefix characters, plus 19 for RefundPolicySection, plus one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RefundPolicySection").append(')')
  }

  override fun fromJson(reader: JsonReader): RefundPolicySection {
    var header: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
            "header", reader)
        // A repeated body key overwrites the earlier value, so the last occurrence wins.
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefundPolicySection(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RefundPolicySection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
