/*
 * Reads and writes DistributionRequest as a flat JSON object of seven required snake_case keys.
 * Three adapters fetched from Moshi in the constructor do the value work, one each for strings,
 * ints and booleans, and each is reused across every field of its type. fromJson fills one
 * nullable local per field as keys arrive in any order and builds the object only once every local
 * is set; toJson writes the keys back in a fixed order.
 */
package com.velvomex.client.monolith.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused_parameter")
class DistributionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DistributionRequest>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep the same order; a new key needs a branch with the next index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("distribution_code",
      "federal_tax_withholding_type", "federal_tax_withholding_value",
      "state_tax_withholding_type", "state_tax_withholding_value", "e_signature_agreed",
      "full_withdrawal")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "distributionCode")

  /**
   * Asking for the primitive int type gives an adapter that reads whole 32-bit numbers only, so a
   * withholding value such as 12.5 fails to parse.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "federalTaxWithholdingValue")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "eSignatureAgreed")

  override fun fromJson(reader: JsonReader): DistributionRequest {
    var distributionCode: String? = null
    var federalTaxWithholdingType: String? = null
    var federalTaxWithholdingValue: Int? = null
    var stateTaxWithholdingType: String? = null
    var stateTaxWithholdingValue: Int? = null
    var eSignatureAgreed: Boolean? = null
    var fullWithdrawal: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a present key fails here instead of leaving the local unset, and a key
        // seen twice keeps its later value because each branch overwrites its local.
        0 -> distributionCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("distributionCode", "distribution_code", reader)

        1 -> federalTaxWithholdingType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("federalTaxWithholdingType",
                "federal_tax_withholding_type", reader)

        2 -> federalTaxWithholdingValue = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("federalTaxWithholdingValue",
                "federal_tax_withholding_value", reader)

        3 -> stateTaxWithholdingType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("stateTaxWithholdingType", "state_tax_withholding_type",
                reader)

        4 -> stateTaxWithholdingValue = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("stateTaxWithholdingValue", "state_tax_withholding_value",
                reader)

        5 -> eSignatureAgreed = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("eSignatureAgreed", "e_signature_agreed", reader)

        6 -> fullWithdrawal = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fullWithdrawal", "full_withdrawal", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName passes it and skipValue
          // then discards its value, however deeply nested, before the loop reads the next key.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader positioned for any enclosing adapter, such as
    // when this object sits under the "distribution" key.
    reader.endObject()
    // Missing keys are checked in declaration order, so when several are absent only the first is
    // reported, naming both the Kotlin property and the JSON key.
    return DistributionRequest(
        distributionCode = distributionCode ?: throw Util.missingProperty("distributionCode",
            "distribution_code", reader),
        federalTaxWithholdingType = federalTaxWithholdingType
            ?: throw Util.missingProperty("federalTaxWithholdingType",
                "federal_tax_withholding_type", reader),
        federalTaxWithholdingValue = federalTaxWithholdingValue
            ?: throw Util.missingProperty("federalTaxWithholdingValue",
                "federal_tax_withholding_value", reader),
        stateTaxWithholdingType = stateTaxWithholdingType
            ?: throw Util.missingProperty("stateTaxWithholdingType", "state_tax_withholding_type",
                reader),
        stateTaxWithholdingValue = stateTaxWithholdingValue
            ?: throw Util.missingProperty("stateTaxWithholdingValue", "state_tax_withholding_value",
                reader),
        eSignatureAgreed = eSignatureAgreed ?: throw Util.missingProperty("eSignatureAgreed",
            "e_signature_agreed", reader),
        fullWithdrawal = fullWithdrawal ?: throw Util.missingProperty("fullWithdrawal",
            "full_withdrawal", reader)
    )
  }

  /**
   * Every field is written unconditionally since none is nullable; a null request throws unless
   * the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: DistributionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distribution_code")
    stringAdapter.toJson(writer, value_.distributionCode)
    writer.name("federal_tax_withholding_type")
    stringAdapter.toJson(writer, value_.federalTaxWithholdingType)
    writer.name("federal_tax_withholding_value")
    intAdapter.toJson(writer, value_.federalTaxWithholdingValue)
    writer.name("state_tax_withholding_type")
    stringAdapter.toJson(writer, value_.stateTaxWithholdingType)
    writer.name("state_tax_withholding_value")
    intAdapter.toJson(writer, value_.stateTaxWithholdingValue)
    writer.name("e_signature_agreed")
    booleanAdapter.toJson(writer, value_.eSignatureAgreed)
    writer.name("full_withdrawal")
    booleanAdapter.toJson(writer, value_.fullWithdrawal)
    writer.endObject()
  }

  /**
   * 41 is the label's exact length: 21 for the prefix, 19 for the type name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DistributionRequest").append(')')
    }
}
