/*
 * Converts IraFullDistributionEligibilityResponse to and from a two-key JSON object, mapping
 * "eligible" to isEligible and "copy" to text. fromJson collects both keys in any order, skips
 * others, and throws if either is null or absent; toJson writes them back under their JSON names,
 * eligible first.
 */
package com.velvomex.client.monolith.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused_parameter")
public class IraFullDistributionEligibilityResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IraFullDistributionEligibilityResponse>() {
  /**
   * Index 0 is eligible and index 1 is copy, and the when branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eligible", "copy")

  /**
   * The primitive boolean adapter accepts only JSON true or false, so a quoted string such as
   * "true" fails to parse.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEligible")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  override fun fromJson(reader: JsonReader): IraFullDistributionEligibilityResponse {
    var isEligible: Boolean? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEligible", "eligible", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // isEligible is checked first, so when both keys are missing only eligible is reported.
    return IraFullDistributionEligibilityResponse(
        isEligible = isEligible ?: throw Util.missingProperty("isEligible", "eligible", reader),
        text = text ?: throw Util.missingProperty("text", "copy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IraFullDistributionEligibilityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligible")
    booleanAdapter.toJson(writer, value_.isEligible)
    writer.name("copy")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * 60 matches the label length: 21 for the prefix, 38 for the type name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("IraFullDistributionEligibilityResponse").append(')')
    }
}
