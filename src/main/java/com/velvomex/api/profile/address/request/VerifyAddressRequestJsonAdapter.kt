/*
 * Converts VerifyAddressRequest to and from a JSON object by hand, matching keys through a
 * precomputed options table and passing each value to an adapter fetched once from Moshi when this
 * adapter is built. Reading collects fields into nullable locals and builds the object only after
 * the closing brace, so key order in the input does not matter. Writing always emits user_id
 * first, then street.
 */
package com.velvomex.api.profile.address.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.internal.models.UserId

public class VerifyAddressRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyAddressRequest>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is user_id and 1 is street.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id",
      "street")

  private val userIdAdapter: JsonAdapter<UserId> = moshi.adapter(UserId::class.java, emptySet(),
      "userId")

  private val streetAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "street")

  public override fun fromJson(reader: JsonReader): VerifyAddressRequest {
    var userId: UserId? = null
    var street: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit null for either key throws at once, while a missing key throws only after
      // endObject; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        1 -> street = streetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerifyAddressRequest(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        street = street ?: throw Util.missingProperty("street", "street", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerifyAddressRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    userIdAdapter.toJson(writer, value_.userId)
    writer.name("street")
    streetAdapter.toJson(writer, value_.street)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("VerifyAddressRequest").append(')') }
}
