/*
 * Converts an UploadDocument to and from a JSON object with "url" and "id" keys, passing each
 * value to an adapter that Moshi resolves once, when this adapter is built. Reading takes the two
 * values in any key order, ignores extra keys, and fails on a null or missing value. Writing emits
 * url first, then id.
 */
package com.velvomex.client.identity.model.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class UploadDocumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadDocument>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "id")

  /**
   * Moshi has no built-in URL adapter, so the Moshi instance must have one registered or this
   * initializer throws.
   */
  private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "url")

  private val idAdapter: JsonAdapter<UploadDocumentId> =
      moshi.adapter(UploadDocumentId::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): UploadDocument {
    var url: URL? = null
    var id: UploadDocumentId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UploadDocument(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UploadDocument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UploadDocument").append(')')
    }
}
