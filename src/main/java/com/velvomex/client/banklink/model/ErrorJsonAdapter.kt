/*
 * Converts the API Error type to and from JSON objects with code, namespace, message and
 * description keys. Inside this package, Error refers to the data class declared here, not
 * kotlin.Error. fromJson accepts the keys in any order, skips unknown ones, and requires code,
 * namespace and message to be present and non-null, while description may be null or absent.
 * toJson writes all four keys in that fixed order.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "namespace", "message",
      "description")

  /**
   * Requested for the primitive int class; the value still lands in a nullable local, so a missing
   * code can be detected.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  /**
   * The same adapter also reads and writes message, because both fields are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "namespace")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * 27 characters: 21 for the prefix, 5 for Error and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Error").append(')') }

  public override fun fromJson(reader: JsonReader): Error {
    // Each local starts as null, so after the loop null means the key never appeared or, for
    // description only, that it held JSON null.
    var code: Int? = null
    var namespace: String? = null
    var message: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          namespace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("namespace",
              "namespace", reader)
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        }
        // No exception here: description stays null whether the key is absent or JSON null.
        3 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in the order code, namespace, message, so only the first missing
    // one is reported.
    return Error(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        namespace = namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        description = description
    )
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("namespace")
    stringAdapter.toJson(writer, value_.namespace)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
