/*
 * Converts AgreementBody.Paragraph to and from a JSON object with a required string text and an
 * optional bold flag. Unknown keys are skipped while reading, and writing always emits text before
 * bold.
 */
package com.velvomex.client.scribe.model.esig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementBody_ParagraphJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AgreementBody.Paragraph>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "bold")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Using the boxed Boolean type lets the adapter return null, so bold may be absent or null in
   * the JSON.
   */
  private val boldAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "bold")

  override fun fromJson(reader: JsonReader): AgreementBody.Paragraph {
    var text: String? = null
    var bold: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = textAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("text", "text", reader)
        // Unlike text, bold has no null check here: a null value and a missing key both leave bold
        // null.
        1 -> bold = boldAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AgreementBody.Paragraph(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        bold = bold
    )
  }

  override fun toJson(writer: JsonWriter, value_: AgreementBody.Paragraph?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.name("bold")
    // A null bold is passed to the writer as a JSON null, and whether the bold name then appears
    // depends on the writer's serializeNulls setting.
    boldAdapter.toJson(writer, value_.bold)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AgreementBody.Paragraph").append(')')
    }
}
