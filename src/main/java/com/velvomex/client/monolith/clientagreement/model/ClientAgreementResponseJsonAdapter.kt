/*
 * Maps ClientAgreementResponse to and from a JSON object with a single agreements key that holds a
 * list of Agreement. Elements are handled by whichever adapter the given Moshi resolves for
 * Agreement. Other keys are skipped. agreements must be present and non-null, otherwise fromJson
 * throws.
 */
package com.velvomex.client.monolith.clientagreement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClientAgreementResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClientAgreementResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agreements")

  /**
   * Types.newParameterizedType tells Moshi the element type; a raw List class would carry no
   * element type.
   */
  private val listAdapter: JsonAdapter<List<Agreement>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Agreement::class.java),
      emptySet(), "agreements")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ClientAgreementResponse").append(')') }

  override fun fromJson(reader: JsonReader): ClientAgreementResponse? {
    var agreements: List<Agreement>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list. Only a null value or a missing key
        // fails.
        0 -> agreements = listAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("agreements", "agreements", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClientAgreementResponse(
        agreements = agreements ?: throw Util.missingProperty("agreements", "agreements", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ClientAgreementResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreements")
    listAdapter.toJson(writer, value.agreements)
    writer.endObject()
  }
}
