/*
 * Converts FriendUser to and from a JSON object with four optional string keys, using the
 * snake_case names from the class's Json annotations. Every field is nullable, so fromJson never
 * fails on a missing or null key; absent keys simply stay null. Both directions share a single
 * nullable string adapter.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FriendUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FriendUser>() {
  /**
   * The order here sets the indexes 0 to 3 that fromJson matches on, and "state" fills
   * referralState.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "state", "avatar_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * A capacity of 32 is 21 for the prefix, 10 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FriendUser").append(')') }

  public override fun fromJson(reader: JsonReader): FriendUser {
    var firstName: String? = null
    var lastName: String? = null
    var referralState: String? = null
    var avatarUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> referralState = nullableStringAdapter.fromJson(reader)
        3 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped as well, or the reader would be left on it instead of on
          // the next name, so unrecognised keys are ignored rather than breaking the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FriendUser(
        firstName = firstName,
        lastName = lastName,
        referralState = referralState,
        avatarUrl = avatarUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FriendUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.referralState)
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.endObject()
  }
}
