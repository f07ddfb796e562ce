/*
 * Converts AutomaticTransfersAuthorizationResponse to and from a JSON object whose only recognised
 * key, "authorization", wraps an AutomaticTransfersAuthorization, giving
 * {"authorization":{"showAuthorizationScreen":…,"screen":…,"transfers":[...]}}. The inner object
 * is read and written by the adapter the Moshi instance supplies for that type.
 */
package com.velvomex.client.rosie.model.transferauthorization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AutomaticTransfersAuthorizationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutomaticTransfersAuthorizationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authorization")

  private val automaticTransfersAuthorizationAdapter: JsonAdapter<AutomaticTransfersAuthorization>
      = moshi.adapter(AutomaticTransfersAuthorization::class.java, emptySet(), "authorization")

  /**
   * Keys other than "authorization" are skipped with their whole values, so extra top-level fields
   * never cause a failure; if "authorization" repeats, the last one wins.
   */
  public override fun fromJson(reader: JsonReader): AutomaticTransfersAuthorizationResponse {
    var authorization_: AutomaticTransfersAuthorization? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authorization_ = automaticTransfersAuthorizationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authorization", "authorization", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutomaticTransfersAuthorizationResponse(
        authorization = authorization_ ?: throw Util.missingProperty("authorization", "authorization", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AutomaticTransfersAuthorizationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authorization")
    automaticTransfersAuthorizationAdapter.toJson(writer, value_.authorization)
    writer.endObject()
  }

  /**
   * 61 = 21 for "GeneratedJsonAdapter(" + 39 for the type name + 1 for ')'.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("AutomaticTransfersAuthorizationResponse")
      .append(')')
      }
}
