/*
 * Reads and writes MarvinError as a JSON object keyed code, namespace and message. fromJson walks
 * the keys, keeps each value in a nullable local, and only builds the object after endObject. An
 * explicit null fails at once with unexpectedNull, while an absent key fails at the end with
 * missingProperty. Unknown keys are skipped.
 */
package com.velvomex.client.marvin.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MarvinErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarvinError>() {
  /**
   * The index selectName returns follows this order, and fromJson's branches 0, 1 and 2 depend on
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "namespace", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "namespace")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MarvinError").append(')') }

  public override fun fromJson(reader: JsonReader): MarvinError {
    var code: Int? = null
    var namespace: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so for {"code":1,"code":2} the result is 2.
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> namespace = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("namespace", "namespace", reader)
        2 -> message = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only reached once the whole object is consumed, so a missing key is reported after reading,
    // not where it should have been.
    return MarvinError(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        namespace = namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MarvinError?): Unit {
    if (value_ == null) {
      // Writing null is rejected here rather than emitted as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("namespace")
    stringAdapter.toJson(writer, value_.namespace)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
