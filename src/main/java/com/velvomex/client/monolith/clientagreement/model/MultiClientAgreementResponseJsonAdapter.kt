/*
 * Reads and writes MultiClientAgreementResponse as a JSON object with the keys agreements and
 * agreement_statement. The list goes through a Moshi adapter for List<ClientAgreement>, and the
 * statement goes through a String adapter. Both keys are required and non-null. Any other key is
 * skipped.
 */
package com.velvomex.client.monolith.clientagreement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MultiClientAgreementResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiClientAgreementResponse>() {
  /**
   * The JSON key agreement_statement sits at index 1 and differs from the Kotlin property
   * agreementStatement.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agreements",
      "agreement_statement")

  private val listAdapter: JsonAdapter<List<ClientAgreement>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClientAgreement::class.java),
      emptySet(), "agreements")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "agreementStatement")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MultiClientAgreementResponse").append(')') }

  override fun fromJson(reader: JsonReader): MultiClientAgreementResponse? {
    var agreements: List<ClientAgreement>? = null
    var agreementStatement: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> agreements = listAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("agreements", "agreements", reader)
        // unexpectedNull receives the property name first and the JSON name second, so the error
        // names both.
        1 -> agreementStatement = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("agreementStatement", "agreement_statement", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"agreements":[]} reaches this point with agreementStatement still null, so
    // missingProperty throws and no object is built.
    return MultiClientAgreementResponse(
        agreements = agreements ?: throw Util.missingProperty("agreements", "agreements", reader),
        agreementStatement = agreementStatement ?:
            throw Util.missingProperty("agreementStatement", "agreement_statement", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MultiClientAgreementResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreements")
    listAdapter.toJson(writer, value.agreements)
    // The value is written under the JSON name rather than the property name, so the output reads
    // back through options index 1.
    writer.name("agreement_statement")
    stringAdapter.toJson(writer, value.agreementStatement)
    writer.endObject()
  }
}
