/*
 * Converts PartitionsGateway to and from a JSON object with one key, through Moshi. Reading skips
 * every key except nextStep and throws if nextStep is null or absent. Writing emits only nextStep
 * and passes the enum value to the adapter resolved at construction.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PartitionsGatewayJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PartitionsGateway>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nextStep")

  private val nextStepAdapter: JsonAdapter<PartitionsGatewayStep> =
      moshi.adapter(PartitionsGatewayStep::class.java, emptySet(), "nextStep")

  public override fun fromJson(reader: JsonReader): PartitionsGateway {
    var nextStep: PartitionsGatewayStep? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only a null result throws here; how an unrecognized step string is mapped is left to the
        // enum adapter.
        0 -> nextStep = nextStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextStep",
            "nextStep", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PartitionsGateway(
        nextStep = nextStep ?: throw Util.missingProperty("nextStep", "nextStep", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PartitionsGateway?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nextStep")
    nextStepAdapter.toJson(writer, value_.nextStep)
    writer.endObject()
  }

  /**
   * The capacity of 39 is 21 for the prefix, 17 for the class name and 1 for the bracket.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PartitionsGateway").append(')') }
}
