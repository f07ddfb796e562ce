/*
 * Reads and writes a PartitionDetailsViewResponse as a JSON object whose only recognized key is
 * details, passing the inner value to the adapter Moshi supplies for PartitionDetailsView.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class PartitionDetailsViewResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PartitionDetailsViewResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("details")

  private val detailsAdapter: JsonAdapter<PartitionDetailsView> =
      moshi.adapter(PartitionDetailsView::class.java, emptySet(), "details")

  public override fun fromJson(reader: JsonReader): PartitionDetailsViewResponse {
    var details: PartitionDetailsView? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null details value throws at once. Any other key has both its name and its value
        // skipped, so unknown fields do not stop parsing.
        0 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
            "details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no details key was seen, this throws a missing-property error instead of building a
    // partial response.
    return PartitionDetailsViewResponse(
        details = details ?: throw Util.missingProperty("details", "details", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PartitionDetailsViewResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }

  /**
   * The capacity of 50 is the exact length of the result: 21 characters of prefix, 28 for the type
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PartitionDetailsViewResponse").append(')') }
}
