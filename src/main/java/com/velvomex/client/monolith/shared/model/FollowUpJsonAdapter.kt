/*
 * Converts FollowUp to and from a JSON object with the required keys "header", "body" and
 * "footer". Header and body are content objects handled by one shared adapter, and the footer goes
 * to its own adapter, so reading a FollowUp recurses through content, footer and action objects.
 * Unknown keys are skipped with their values, and a repeated key keeps its last value. A null
 * value throws when it is read, and a missing key throws after the object ends.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowUpJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowUp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "footer")

  /**
   * Shared by header and body, since both hold FollowUpContent.
   */
  private val followUpContentAdapter: JsonAdapter<FollowUpContent> =
      moshi.adapter(FollowUpContent::class.java, emptySet(), "header")

  private val followUpFooterAdapter: JsonAdapter<FollowUpFooter> =
      moshi.adapter(FollowUpFooter::class.java, emptySet(), "footer")

  override fun fromJson(reader: JsonReader): FollowUp {
    var header: FollowUpContent? = null
    var body: FollowUpContent? = null
    var footer: FollowUpFooter? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0, 1 and 2 follow the order of names in options; reordering one without the other
      // would swap fields.
      when (reader.selectName(options)) {
        0 -> {
          header = followUpContentAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("header_", "header", reader)
        }
        1 -> {
          body = followUpContentAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("body", "body", reader)
        }
        2 -> {
          footer = followUpFooterAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("footer", "footer", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in the order header, body, footer, so when several keys are missing the error
    // reports header first.
    return FollowUp(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        footer = footer ?: throw Util.missingProperty("footer", "footer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FollowUp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    followUpContentAdapter.toJson(writer, value.header)
    writer.name("body")
    followUpContentAdapter.toJson(writer, value.body)
    writer.name("footer")
    followUpFooterAdapter.toJson(writer, value.footer)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FollowUp").append(')')
  }
}
