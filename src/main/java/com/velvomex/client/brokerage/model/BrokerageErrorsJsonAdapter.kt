/*
 * Reads and writes BrokerageErrors as an object whose only known key is errors. The list under
 * that key is handled by whatever adapter the Moshi instance supplies for List<BrokerageError>,
 * and any other key is skipped.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrokerageErrorsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrokerageErrors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * The parameterized type asks Moshi for a List<BrokerageError> adapter, so each element is
   * decoded as a BrokerageError.
   */
  private val listOfBrokerageErrorAdapter: JsonAdapter<List<BrokerageError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrokerageError::class.java),
      emptySet(), "errors")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BrokerageErrors").append(')')
  }

  override fun fromJson(reader: JsonReader): BrokerageErrors {
    var errors: List<BrokerageError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list; only a null result is rejected.
        0 -> errors = listOfBrokerageErrorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errors", "errors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no errors key, such as {}, fails here with missingProperty.
    return BrokerageErrors(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BrokerageErrors?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    listOfBrokerageErrorAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
