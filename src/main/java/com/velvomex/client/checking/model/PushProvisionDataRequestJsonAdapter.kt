/*
 * Converts PushProvisionDataRequest to and from a JSON object whose only key, pushProvisionData,
 * carries a PushProvisionDeviceData value handled by that type's own adapter from Moshi. The value
 * is required: fromJson throws on an explicit null inside the loop and on an absent key after
 * endObject, and skips any other key together with its value.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PushProvisionDataRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PushProvisionDataRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pushProvisionData")

  private val pushProvisionDataAdapter: JsonAdapter<PushProvisionDeviceData> =
      moshi.adapter(PushProvisionDeviceData::class.java, emptySet(), "pushProvisionData")

  /**
   * Capacity 46 matches the label: 21 prefix characters, 24 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(46) {
          append("GeneratedJsonAdapter(").append("PushProvisionDataRequest").append(')') }

  public override fun fromJson(reader: JsonReader): PushProvisionDataRequest {
    var pushProvisionData: PushProvisionDeviceData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // pushProvisionData
          pushProvisionData = pushProvisionDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pushProvisionData", "pushProvisionData", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PushProvisionDataRequest(pushProvisionData = pushProvisionData ?: throw
        Util.missingProperty("pushProvisionData", "pushProvisionData", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: PushProvisionDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The object is opened, named and closed around the nested adapter's output, so that adapter
    // writes only the value.
    writer.beginObject()
    writer.name("pushProvisionData")
    pushProvisionDataAdapter.toJson(writer, value_.pushProvisionData)
    writer.endObject()
  }
}
