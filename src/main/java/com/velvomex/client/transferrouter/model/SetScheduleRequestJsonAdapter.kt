/*
 * Converts a SetScheduleRequest to and from a JSON object that wraps a single "setSchedule" field,
 * whose contents are read and written entirely by the TransferNextStepRequestModel adapter.
 * Reading skips any other key and requires setSchedule to be present and non-null; writing nests
 * the model under that key.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SetScheduleRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SetScheduleRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("setSchedule")

  private val transferNextStepRequestModelAdapter: JsonAdapter<TransferNextStepRequestModel> =
      moshi.adapter(TransferNextStepRequestModel::class.java, emptySet(), "setSchedule")

  @ExperimentalStdlibApi
  public override fun fromJson(reader: JsonReader): SetScheduleRequest {
    var setSchedule: TransferNextStepRequestModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          setSchedule = transferNextStepRequestModelAdapter.fromJson(reader)
          // An explicit null fails here, whereas an absent key fails later through missingProperty
          // when the request is built.
          if (setSchedule == null) {
            throw Util.unexpectedNull("setSchedule", "setSchedule", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SetScheduleRequest(
      setSchedule = setSchedule ?: throw Util.missingProperty("setSchedule", "setSchedule", reader)
    )
  }

  @ExperimentalStdlibApi
  public override fun toJson(writer: JsonWriter, value_: SetScheduleRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("setSchedule")
    transferNextStepRequestModelAdapter.toJson(writer, value_.setSchedule)
    writer.endObject()
  }

  /**
   * 40 is the exact length: 21 for "GeneratedJsonAdapter(", 18 for "SetScheduleRequest" and 1 for
   * ")".
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SetScheduleRequest").append(')')
  }
}
