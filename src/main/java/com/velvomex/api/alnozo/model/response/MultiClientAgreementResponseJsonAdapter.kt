/*
 * Converts MultiClientAgreementResponse to and from a JSON object with the keys "agreements" and
 * "agreement_statement". Each value goes through its own adapter, both looked up from Moshi in the
 * constructor. fromJson collects the two values in any order into nullable locals, skips unknown
 * keys, and checks that both are present only after the object ends. toJson always writes both
 * keys in a fixed order.
 */
package com.velvomex.api.alnozo.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement

public class MultiClientAgreementResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MultiClientAgreementResponse>() {
  /**
   * Positions matter here: 0 is "agreements" and 1 is "agreement_statement", matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agreements", "agreement_statement")

  private val listOfClientAgreementAdapter: JsonAdapter<List<ClientAgreement>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClientAgreement::class.java),
      emptySet(), "agreements")

  /**
   * This adapter serves agreementStatement only, and a null it yields is rejected by the check in
   * fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "agreementStatement")

  /**
   * 21 + 28 + 1 = 50 characters.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MultiClientAgreementResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MultiClientAgreementResponse {
    var agreements: List<ClientAgreement>? = null
    var agreementStatement: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys fall to -1 and are skipped, so extra fields in the response do not cause
      // errors.
      when (reader.selectName(options)) {
        0 -> {
          agreements = listOfClientAgreementAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("agreements", "agreements", reader)
        }
        1 -> {
          // As with agreements, an explicit JSON null throws, and a repeated key keeps its last
          // value.
          agreementStatement = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("agreementStatement", "agreement_statement", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each property is checked on its own, so {"agreements": []} still fails, with a
    // missing-property error for agreement_statement.
    return MultiClientAgreementResponse(
        agreements = agreements ?: throw Util.missingProperty("agreements", "agreements", reader),
        agreementStatement = agreementStatement ?: throw
            Util.missingProperty("agreementStatement", "agreement_statement", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MultiClientAgreementResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written as agreements then agreement_statement, whatever order they were read in.
    writer.beginObject()
    writer.name("agreements")
    listOfClientAgreementAdapter.toJson(writer, value_.agreements)
    writer.name("agreement_statement")
    stringAdapter.toJson(writer, value_.agreementStatement)
    writer.endObject()
  }
}
