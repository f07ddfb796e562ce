/*
 * Reads and writes a VerificationFormField as a JSON object with the keys field, value and error,
 * all required and non-null. The value list is handled by whatever adapter the Moshi instance
 * returns for List<String> qualified with SingleToArray. That registered adapter, not this class,
 * sets which JSON shapes value may take. Reading matches keys by index and skips unknown ones.
 * Once the object closes, it throws if any key was absent.
 */
package com.velvomex.api.alnozo.model.documentverification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.integration.adapter.SingleToArray

public class VerificationFormFieldJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationFormField>() {
  private val options: JsonReader.Options = JsonReader.Options.of("field", "value", "error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "field")

  /**
   * Types.newParameterizedType builds the full List<String> type, so the lookup covers the element
   * type as well as the qualifier. If the Moshi instance has no adapter for this qualified type,
   * building this adapter fails.
   */
  private val listOfStringAtSingleToArrayAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      setOf(SingleToArray()), "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "error")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("VerificationFormField").append(')') }

  public override fun fromJson(reader: JsonReader): VerificationFormField {
    var field: String? = null
    var value: List<String>? = null
    var error: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> field = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_", "field",
            reader)
        1 -> value = listOfStringAtSingleToArrayAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        // Both JSON true and false are stored as read. A missing error key throws rather than
        // defaulting to false.
        2 -> error = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerificationFormField(
        field = field ?: throw Util.missingProperty("field_", "field", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VerificationFormField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field")
    stringAdapter.toJson(writer, value_.field)
    writer.name("value")
    listOfStringAtSingleToArrayAdapter.toJson(writer, value_.value)
    writer.name("error")
    booleanAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
