/*
 * Converts BrokerageClientAgreementResponse to and from a JSON object with the single key
 * agreement. The nested value is handled by an Agreement adapter taken from the Moshi instance at
 * construction. fromJson walks the object's names, keeps the agreement value and skips every other
 * name, then builds the response only if agreement was present and non-null. toJson writes the
 * same key back.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.subscriptionmanagement.Agreement

@Suppress(
  "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
  "RedundantUnitReturnType", "LocalVariableName", "SpellCheckingInspection", "LocalVariableName",
  "RemoveRedundantQualifierName", "unused", "USELESS_CAST"
)
public class BrokerageClientAgreementResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BrokerageClientAgreementResponse>() {
  /**
   * Name table for selectName: index 0 is agreement, and any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agreement")

  /**
   * Looked up once per adapter instance; the trailing name labels the property in Moshi's error
   * messages.
   */
  private val agreementAdapter: JsonAdapter<Agreement> = moshi.adapter(Agreement::class.java, emptySet(),
      "agreement")

  override public fun toString(): String {
    // Capacity 54 is the exact result length: 21 for the prefix, 32 for the class name and 1 for
    // the closing parenthesis.
    val stringBuilder = StringBuilder(54)
    stringBuilder.append("GeneratedJsonAdapter(").append("BrokerageClientAgreementResponse")
        .append(')')
        return stringBuilder.toString()
  }

  public override fun fromJson(reader: JsonReader): BrokerageClientAgreementResponse {
    // Stays null until the key is read, so null after the loop means the key never appeared.
    var agreement: Agreement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here, separately from the missing-key error raised after
          // the loop. A repeated agreement key overwrites the earlier value.
          agreement = agreementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreement",
              "agreement", reader)
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} skips other, leaves agreement null and then throws missingProperty.
    return BrokerageClientAgreementResponse(
        agreement = agreement ?: throw Util.missingProperty("agreement", "agreement",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BrokerageClientAgreementResponse?) {
    // Refuses a null top-level value; to write null, wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreement")
    agreementAdapter.toJson(writer, value.agreement)
    writer.endObject()
  }
}
