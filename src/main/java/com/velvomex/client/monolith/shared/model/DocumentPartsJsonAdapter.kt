/*
 * Converts DocumentParts to and from a JSON object of four required keys. fromJson walks the
 * object once and sends each key, by its index in options, to its adapter. It checks for absent
 * keys only after endObject. toJson writes id, document_part, document_type and path in that
 * order, and documentType goes through whichever DocumentType adapter moshi returns.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentPartsJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentParts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "document_part",
      "document_type", "path")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  /**
   * One String adapter serves both documentPart and documentPath, since both are non-null strings.
   * The "documentPart" name passed here only labels lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "documentPart")

  private val documentTypeAdapter: JsonAdapter<DocumentType> =
      moshi.adapter<DocumentType>(DocumentType::class.java, emptySet(), "documentType")

  public override fun fromJson(reader: JsonReader): DocumentParts {
    var id: Int? = null
    var documentPart: String? = null
    var documentType: DocumentType? = null
    var documentPath: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 3 is the JSON key "path" but fills documentPath, so renaming that key means changing
      // options, the branch's error names and toJson together.
      when (reader.selectName(options)) {
        // id is parsed by moshi's Int adapter, which rejects values such as 1.5.
        0 -> {
             // id of type kotlin.Int
            id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
             // documentPart of type kotlin.String
            documentPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentPart",
                "document_part", reader)
        }
        2 -> {
             // documentType of type com.velvomex.client.monolith.shared.model.DocumentType
            documentType = documentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentType",
                "document_type", reader)
        }
        3 -> {
             // documentPath of type kotlin.String
            documentPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documentPath",
                "path", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":1,"document_part":"front","path":"a"} reaches this point without
    // document_type and throws missingProperty for documentType.
    return DocumentParts(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        documentPart = documentPart ?: throw Util.missingProperty("documentPart", "document_part",
            reader),
        documentType = documentType ?: throw Util.missingProperty("documentType", "document_type",
            reader),
        documentPath = documentPath ?: throw Util.missingProperty("documentPath", "path", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DocumentParts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("document_part")
    stringAdapter.toJson(writer, value_.documentPart)
    writer.name("document_type")
    documentTypeAdapter.toJson(writer, value_.documentType)
    writer.name("path")
    stringAdapter.toJson(writer, value_.documentPath)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DocumentParts").append(')') }
}
