/*
 * Converts PushProvisionDataResponse to and from a JSON object with one required key,
 * pushProvisionData, whose GooglePushProvisionData value goes through its own adapter from Moshi.
 * Reading accepts keys in any order, drops unknown ones and throws unless the key holds a non-null
 * value.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PushProvisionDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PushProvisionDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pushProvisionData")

  private val pushProvisionDataAdapter: JsonAdapter<GooglePushProvisionData> =
      moshi.adapter(GooglePushProvisionData::class.java, emptySet(), "pushProvisionData")

  /**
   * Capacity 47 is 21 prefix characters, 25 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
          append("GeneratedJsonAdapter(").append("PushProvisionDataResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PushProvisionDataResponse {
    var pushProvisionData: GooglePushProvisionData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            {
          // pushProvisionData
          pushProvisionData = pushProvisionDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pushProvisionData", "pushProvisionData", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the unmatched name and its whole value lets a response carry extra keys
          // without failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value is null here only when the key was absent, which gives a missing-property error
    // rather than an unexpected-null one.
    return PushProvisionDataResponse(pushProvisionData = pushProvisionData ?: throw
        Util.missingProperty("pushProvisionData", "pushProvisionData", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: PushProvisionDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pushProvisionData")
    pushProvisionDataAdapter.toJson(writer, value_.pushProvisionData)
    writer.endObject()
  }
}
