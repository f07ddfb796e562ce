/*
 * Converts ClientAgreementResponse to and from a JSON object with the single key "agreements", and
 * hands each list element to the Agreement adapter that Moshi supplies. fromJson accepts keys in
 * any order, keeps the last "agreements" value it sees, and builds the response only after the
 * object closes. toJson writes that one key back.
 */
package com.velvomex.api.alnozo.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.clientagreement.Agreement

public class ClientAgreementResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClientAgreementResponse>() {
  /**
   * Index 0 here matches the 0 branch in fromJson, so the order of names must stay in step with
   * the when cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agreements")

  private val listOfAgreementAdapter: JsonAdapter<List<Agreement>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Agreement::class.java), emptySet(),
      "agreements")

  /**
   * Capacity 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for the class name and 1
   * for ")".
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ClientAgreementResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ClientAgreementResponse {
    var agreements: List<Agreement>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails at once with JsonDataException rather than leaving the property
          // unset, and a repeated key overwrites the earlier list.
          agreements = listOfAgreementAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("agreements", "agreements", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, agreements is still null and this reports a missing property
    // instead of building a response without a list.
    return ClientAgreementResponse(
        agreements = agreements ?: throw Util.missingProperty("agreements", "agreements", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ClientAgreementResponse?) {
    if (value_ == null) {
      // Nulls are refused here, so callers must wrap this adapter with nullSafe() to write JSON
      // null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreements")
    listOfAgreementAdapter.toJson(writer, value_.agreements)
    writer.endObject()
  }
}
