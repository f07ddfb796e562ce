/*
 * Reads and writes TransferConfirmationNextStep as a JSON object whose only recognised key is
 * type, handing the value to Moshi's adapter for TransferConfirmationNextStepType. Other keys are
 * skipped on read, and a null or missing type throws.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransferConfirmationNextStepJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransferConfirmationNextStep>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val typeAdapter: JsonAdapter<TransferConfirmationNextStepType> =
      moshi.adapter(TransferConfirmationNextStepType::class.java, emptySet(), "type")

  public override fun fromJson(reader: JsonReader): TransferConfirmationNextStep? {
    var type: TransferConfirmationNextStepType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the type adapter maps unrecognised strings to a fallback constant, an unfamiliar
        // value still passes this check; only a JSON null fails here.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransferConfirmationNextStep(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransferConfirmationNextStep?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * 50 is the exact length: 21 for the prefix, 28 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("TransferConfirmationNextStep").append(')')
    }
}
