/*
 * Reads and writes VerificationStepResponse, whose only JSON key is next_step. The value is handed
 * to the adapter Moshi provides for VerificationNextStep. fromJson skips any other key and throws
 * if next_step is absent or decodes to null.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationStepResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerificationStepResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("next_step")

  private val nextStepAdapter: JsonAdapter<VerificationNextStep> = moshi.adapter(VerificationNextStep::class.java,
      emptySet(), "nextStep")

  override fun fromJson(reader: JsonReader): VerificationStepResponse {
    var nextStep: VerificationNextStep? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nextStep = nextStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextStep",
            "next_step", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VerificationStepResponse(
        nextStep = nextStep ?: throw Util.missingProperty("nextStep", "next_step", reader)
    )
  }

  /**
   * Throws instead of writing null; wrap this adapter with nullSafe() to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value: VerificationStepResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next_step")
    nextStepAdapter.toJson(writer, value.nextStep)
    writer.endObject()
  }

  /**
   * A capacity of 46 equals the final length: 21 characters for GeneratedJsonAdapter(, 24 for
   * VerificationStepResponse and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("VerificationStepResponse").append(')')
  }
}
