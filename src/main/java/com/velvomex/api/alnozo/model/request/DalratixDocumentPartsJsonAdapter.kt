/*
 * Converts DalratixDocumentParts to and from a JSON object with the keys document_part and path.
 * fromJson scans the keys in any order and holds each value in a nullable local. It builds the
 * object only after the closing brace. toJson always writes both keys in the same fixed order. One
 * String adapter, fetched from Moshi when this adapter is built, serves both fields.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DalratixDocumentPartsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DalratixDocumentParts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("document_part", "path")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "documentPart")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DalratixDocumentParts").append(')')
  }

  public override fun fromJson(reader: JsonReader): DalratixDocumentParts {
    var documentPart: String? = null
    var path: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for document_part, 1 for path and -1 for any other key. A key that
      // appears twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
            documentPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentPart",
                "document_part", reader)
        }
        1 -> {
            path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and that throws here instead of building a
    // partial object.
    return DalratixDocumentParts(
        documentPart = documentPart ?: throw Util.missingProperty("documentPart", "document_part",
            reader),
        path = path ?: throw Util.missingProperty("path", "path", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DalratixDocumentParts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("document_part")
    stringAdapter.toJson(writer, value_.documentPart)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }
}
