/*
 * Converts between a JSON object with the keys identity_id and token and a VerificationAwsCognito,
 * in both directions. Reading walks the object once, matching each key by its index in a fixed
 * option list, and builds the value only after endObject. Both keys must appear with non-null
 * strings, or Moshi's Util throws a JsonDataException. Writing always emits both keys, in that
 * order.
 */
package com.velvomex.api.alnozo.model.documentverification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VerificationAwsCognitoJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationAwsCognito>() {
  /**
   * The order here fixes the indexes that fromJson matches on: 0 is identity_id and 1 is token.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identity_id", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identityId")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("VerificationAwsCognito").append(')') }

  public override fun fromJson(reader: JsonReader): VerificationAwsCognito {
    var identityId: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one. A key present with JSON null
      // fails at once, while an absent key fails only after the object is closed.
      when (reader.selectName(options)) {
        0 -> identityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityId",
            "identity_id", reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerificationAwsCognito(
        identityId = identityId ?: throw Util.missingProperty("identityId", "identity_id", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerificationAwsCognito?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identity_id")
    stringAdapter.toJson(writer, value_.identityId)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
