/*
 * Converts UserTestAssignment to and from a JSON object keyed by the camelCase names
 * assignmentName and testName. fromJson accepts the keys in any order and keeps assignmentName
 * nullable. testName is required: it throws unexpectedNull when the value is null and
 * missingProperty when the key is absent. toJson always writes both keys.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserTestAssignmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserTestAssignment>() {
  /**
   * Unlike the keys in the user adapters, these match the Kotlin property names exactly; list
   * positions 0 and 1 select the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assignmentName", "testName")

  private val assignmentNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "assignmentName")

  private val testNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "testName")

  /**
   * Capacity 40 fits the result exactly: 21 prefix characters, 18 for the type name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserTestAssignment").append(')') }

  override fun fromJson(reader: JsonReader): UserTestAssignment {
    var _reader: JsonReader = reader
    var assignmentName: String? = null
    var testName: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> assignmentName = assignmentNameAdapter.fromJson(_reader)
        1 -> {
          testName = testNameAdapter.fromJson(_reader)
          if (testName == null) {
            throw Util.unexpectedNull("testName", "testName", _reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // skipValue drops the unknown key's value, nested content included, so parsing continues
          // at the next key.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return UserTestAssignment(
        assignmentName = assignmentName,
        testName = testName ?: throw Util.missingProperty("testName", "testName", _reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserTestAssignment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assignmentName")
    assignmentNameAdapter.toJson(writer, value.assignmentName)
    writer.name("testName")
    testNameAdapter.toJson(writer, value.testName)
    writer.endObject()
  }
}
