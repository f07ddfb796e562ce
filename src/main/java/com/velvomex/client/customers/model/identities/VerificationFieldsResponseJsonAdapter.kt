/*
 * Converts VerificationFieldsResponse to and from a JSON object that holds one required array
 * under "miskeyedFields". The list adapter is requested for a parameterized List<MisKeyedField>
 * type, so each entry is decoded as that element type. fromJson skips other keys and rejects both
 * a null array and an absent one. toJson writes the list back under the same name.
 */
package com.velvomex.client.customers.model.identities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VerificationFieldsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerificationFieldsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("miskeyedFields")

  /**
   * Types.newParameterizedType keeps MisKeyedField as the element type at runtime. Requesting
   * List::class.java alone would not carry it.
   */
  private val miskeyedFieldsAdapter: JsonAdapter<List<MisKeyedField>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MisKeyedField::class.java),
          emptySet(), "miskeyedFields")

  override fun fromJson(reader: JsonReader): VerificationFieldsResponse {
    reader.beginObject()
    var miskeyedFields: List<MisKeyedField>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> miskeyedFields = miskeyedFieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("miskeyedFields",
            "miskeyedFields", reader)
      }
    }
    reader.endObject()
    return VerificationFieldsResponse(miskeyedFields = miskeyedFields ?: throw Util.missingProperty("miskeyedFields",
        "miskeyedFields", reader))
  }

  override fun toJson(writer: JsonWriter, value: VerificationFieldsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("miskeyedFields")
    miskeyedFieldsAdapter.toJson(writer, value.miskeyedFields)
    writer.endObject()
  }

  /**
   * Capacity 48 is the exact length: 21 characters of prefix, 26 of the class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("VerificationFieldsResponse").append(')')
  }
}
