/*
 * Reads and writes a PartitionEditViewResponse as a JSON object whose only recognized key is view,
 * passing the value to the adapter Moshi provides for PartitionEditView.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class PartitionEditViewResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PartitionEditViewResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("view")

  private val viewAdapter: JsonAdapter<PartitionEditView> =
      moshi.adapter(PartitionEditView::class.java, emptySet(), "view")

  public override fun fromJson(reader: JsonReader): PartitionEditViewResponse {
    var view: PartitionEditView? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null view value throws at once. Any other key has both its name and its value skipped.
        0 -> view = viewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("view", "view",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without a view key, the loop ends with view still null, and a missing-property error is
    // thrown.
    return PartitionEditViewResponse(
        view = view ?: throw Util.missingProperty("view", "view", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PartitionEditViewResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("view")
    // The view key is always written, because the response property is non-null.
    viewAdapter.toJson(writer, value_.view)
    writer.endObject()
  }

  /**
   * 47 covers the 21-character prefix, 25 characters for the type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PartitionEditViewResponse").append(')') }
}
