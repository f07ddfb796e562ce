/*
 * Converts FollowUp, made of a header, a body and a footer, to and from a JSON object where all
 * three keys are required and non-null. Header and body share one FollowUpContent adapter, and
 * footer goes through the FollowUpFooter adapter, so a whole follow-up is parsed by nesting those
 * adapters. fromJson collects fields in any key order and builds the result only at the end.
 * toJson writes the keys as header, body, footer.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FollowUpJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowUp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "footer")

  private val followUpContentAdapter: JsonAdapter<FollowUpContent> =
      moshi.adapter(FollowUpContent::class.java, emptySet(), "header")

  private val followUpFooterAdapter: JsonAdapter<FollowUpFooter> =
      moshi.adapter(FollowUpFooter::class.java, emptySet(), "footer")

  /**
   * A capacity of 30 is 21 for the prefix, 8 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FollowUp").append(')') }

  public override fun fromJson(reader: JsonReader): FollowUp {
    var header: FollowUpContent? = null
    var body: FollowUpContent? = null
    var footer: FollowUpFooter? = null
    reader.beginObject()
    // If a key appears twice, the later value overwrites the earlier one, because each case simply
    // reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = followUpContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
            reader)
        1 -> body = followUpContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        2 -> footer = followUpFooterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footer", "footer",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FollowUp(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        footer = footer ?: throw Util.missingProperty("footer", "footer", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FollowUp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    followUpContentAdapter.toJson(writer, value_.header)
    writer.name("body")
    followUpContentAdapter.toJson(writer, value_.body)
    writer.name("footer")
    followUpFooterAdapter.toJson(writer, value_.footer)
    writer.endObject()
  }
}
