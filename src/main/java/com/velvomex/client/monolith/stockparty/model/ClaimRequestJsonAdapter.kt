/*
 * Reads and writes ClaimRequest as a JSON object with the single key user_id, whose value goes
 * through the UserId adapter from the given Moshi. Unknown keys are skipped and a null or missing
 * user_id throws.
 */
package com.velvomex.client.monolith.stockparty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.UserId

class ClaimRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id")

  private val userIdAdapter: JsonAdapter<UserId> = moshi.adapter(UserId::class.java, emptySet(), "userId")

  /**
   * 34 is the result length: 21 for the prefix, 12 for ClaimRequest and one for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ClaimRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ClaimRequest {
      var userId_: UserId? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A later duplicate user_id overwrites an earlier one.
              0 -> userId_ = userIdAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("userId", "user_id", reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return ClaimRequest(
          userId = userId_ ?: throw Util.missingProperty("userId", "user_id", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: ClaimRequest?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Written under the same key fromJson reads, so output round-trips.
      writer.name("user_id")
      userIdAdapter.toJson(writer, value_.userId)
      writer.endObject()
  }
}
