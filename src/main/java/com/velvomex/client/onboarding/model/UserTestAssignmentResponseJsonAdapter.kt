/*
 * Maps UserTestAssignmentResponse to and from a JSON object with one required key,
 * userTestAssignment. The adapter Moshi resolves for UserTestAssignment handles that key's object
 * value. The key list and checks mirror the request adapter, so both JSON shapes are the same
 * apart from the Kotlin type produced.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserTestAssignmentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserTestAssignmentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userTestAssignment")

  private val userTestAssignmentAdapter: JsonAdapter<UserTestAssignment> =
      moshi.adapter(UserTestAssignment::class.java, emptySet(), "userTestAssignment")

  /**
   * Capacity 48: 21 prefix characters, 26 for the type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UserTestAssignmentResponse").append(')') }

  override fun fromJson(reader: JsonReader): UserTestAssignmentResponse {
    var _reader: JsonReader = reader
    var userTestAssignment: UserTestAssignment? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          userTestAssignment = userTestAssignmentAdapter.fromJson(_reader)
          if (userTestAssignment == null) {
            throw Util.unexpectedNull("userTestAssignment", "userTestAssignment", _reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // Unknown keys beside userTestAssignment are skipped along with their values, so extra
          // response fields do not break parsing.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return UserTestAssignmentResponse(
        userTestAssignment = userTestAssignment ?: throw
            Util.missingProperty("userTestAssignment", "userTestAssignment", _reader)
    )
  }

  /**
   * Throws on a null response rather than writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value: UserTestAssignmentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userTestAssignment")
    userTestAssignmentAdapter.toJson(writer, value.userTestAssignment)
    writer.endObject()
  }
}
