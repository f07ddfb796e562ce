package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DalratixDocumentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DalratixDocumentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("documents")

  /**
   * The list type is built with Types so that the element type is kept. A plain List class would
   * not tell Moshi to use the DalratixDocumentParts adapter.
   */
  private val listOfDalratixDocumentPartsAdapter: JsonAdapter<List<DalratixDocumentParts>> =
      moshi.adapter<List<DalratixDocumentParts>>(Types.newParameterizedType(List::class.java,
      DalratixDocumentParts::class.java), emptySet(), "documents")

  /**
   * 43 is 21 for "GeneratedJsonAdapter(", plus 21 for the name, plus 1 for ')'.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DalratixDocumentRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): DalratixDocumentRequest {
    var documents: List<DalratixDocumentParts>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Each element goes through the DalratixDocumentParts adapter, so one bad element fails
            // the whole request.
            documents = listOfDalratixDocumentPartsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documents",
                "documents", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DalratixDocumentRequest(
        documents = documents ?: throw Util.missingProperty("documents", "documents", reader)
    )
  }

  /**
   * A null value throws here, so callers with a nullable value must wrap the adapter in
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: DalratixDocumentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documents")
    listOfDalratixDocumentPartsAdapter.toJson(writer, value_.documents)
    writer.endObject()
  }
}
