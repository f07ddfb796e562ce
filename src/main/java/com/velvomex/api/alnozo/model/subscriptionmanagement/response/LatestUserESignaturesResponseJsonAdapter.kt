/*
 * Converts LatestUserESignaturesResponse to and from a JSON object with the key userEsignature,
 * whose value may be absent or null. Unlike the required-field adapters, it has no null or
 * missing-key checks. Both {} and {"userEsignature":null} produce a response holding null. toJson
 * always writes the key and passes the possibly null value to the nested adapter.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.velvomex.api.alnozo.model.subscriptionmanagement.UserEsignature

@Suppress(
  "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
  "RedundantUnitReturnType", "LocalVariableName", "SpellCheckingInspection", "LocalVariableName",
  "RemoveRedundantQualifierName", "unused", "USELESS_CAST"
)
public class LatestUserESignaturesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LatestUserESignaturesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userEsignature")

  /**
   * Typed as nullable, so a JSON null is passed through instead of being rejected.
   */
  private val nullableUserEsignatureAdapter: JsonAdapter<UserEsignature?> =
      moshi.adapter(UserEsignature::class.java, emptySet(), "userEsignature")

  override public fun toString(): String {
    // Capacity 51 is 21 for the prefix, 29 for the class name and 1 for the parenthesis.
    val stringBuilder = StringBuilder(51)
    stringBuilder.append("GeneratedJsonAdapter(").append("LatestUserESignaturesResponse")
        .append(')')
        return stringBuilder.toString()
  }

  public override fun fromJson(reader: JsonReader): LatestUserESignaturesResponse {
    var userEsignature: UserEsignature? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // No null check here: an explicit null simply leaves the field null. A repeated key
          // keeps the last value.
          userEsignature = nullableUserEsignatureAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // The field stays null when the key is missing, so building the response never throws for
    // absence.
    return LatestUserESignaturesResponse(
        userEsignature = userEsignature
    )
  }

  public override fun toJson(writer: JsonWriter, value: LatestUserESignaturesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userEsignature")
    // Whether a null value appears in the output depends on the writer's serializeNulls setting.
    nullableUserEsignatureAdapter.toJson(writer, value.userEsignature)
    writer.endObject()
  }
}
