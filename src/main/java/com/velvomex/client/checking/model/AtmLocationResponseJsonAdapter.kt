/*
 * Reads and writes the ATM search response, an object whose single required key "atms" holds a
 * list of AtmLocation. The list adapter is requested for the parameterized type List<AtmLocation>,
 * so each element is parsed by the adapter Moshi resolves for AtmLocation.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AtmLocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AtmLocationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("atms")

  /**
   * Asking for List<AtmLocation> rather than a raw List keeps the element type, so the elements
   * come back as AtmLocation objects.
   */
  private val atmsAdapter: JsonAdapter<List<AtmLocation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AtmLocation::class.java), emptySet(), "atms")

  override fun toString(): String = ("GeneratedJsonAdapter(" + "AtmLocationResponse" + ")")

  override fun fromJson(reader: JsonReader): AtmLocationResponse {
    reader.beginObject()
    var atms: List<AtmLocation>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // "atms": null throws here, while an empty array [] is accepted and yields an empty list.
        0 -> atms = atmsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("atms", "atms", reader)
      }
    }
    reader.endObject()
    return AtmLocationResponse(
        atms = atms ?: throw Util.missingProperty("atms", "atms", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AtmLocationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("atms")
    atmsAdapter.toJson(writer, value_.atms)
    writer.endObject()
  }
}
