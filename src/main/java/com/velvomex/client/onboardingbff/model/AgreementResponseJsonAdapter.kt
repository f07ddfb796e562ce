/*
 * Converts AgreementResponse to and from a JSON object with the single key agreements. The list
 * adapter is built from Moshi for List<Agreement> and passes each element to the Agreement adapter
 * that Moshi supplies, so checks on each element happen there.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AgreementResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AgreementResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agreements")

  private val agreementsAdapter: JsonAdapter<List<Agreement>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Agreement::class.java), emptySet(),
      "agreements")

  public override fun fromJson(reader: JsonReader): AgreementResponse {
    var agreements: List<Agreement>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null list is rejected, but an empty array is accepted and yields an empty list.
        0 -> agreements = agreementsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("agreements", "agreements", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing agreements key throws here, after the whole object has been consumed.
    return AgreementResponse(
        agreements = agreements ?: throw Util.missingProperty("agreements", "agreements", reader)
    )
  }

  /**
   * Writes exactly one key, and the list adapter writes the array under it.
   */
  public override fun toJson(writer: JsonWriter, `value`: AgreementResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreements")
    agreementsAdapter.toJson(writer, value.agreements)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AgreementResponse").append(')') }
}
