/*
 * Converts a DisputesResponse to and from a JSON object whose one required key, disputes, holds an
 * array of Dispute objects. A list adapter built for the parameterized List<Dispute> type handles
 * the elements in both directions, so this class only deals with the surrounding object and its
 * key.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.checking.model.disputes.Dispute

class DisputesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisputesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("disputes")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for
   * List<Dispute> instead of an untyped List.
   */
  private val disputesAdapter: JsonAdapter<List<Dispute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Dispute::class.java), emptySet(),
      "disputes")

  override fun fromJson(reader: JsonReader): DisputesResponse {
    var disputes: List<Dispute>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          disputes = disputesAdapter.fromJson(reader)
          if (disputes == null) {
            throw Util.unexpectedNull("disputes", "disputes", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array passes as an empty list; the read fails only when the key is absent or the
    // list adapter returns null.
    if (disputes == null) {
      throw Util.missingProperty("disputes", "disputes", reader)
    }
    return DisputesResponse(
        disputes = disputes
    )
  }

  override fun toJson(writer: JsonWriter, value: DisputesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disputes")
    disputesAdapter.toJson(writer, value.disputes)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DisputesResponse").append(')') }}
