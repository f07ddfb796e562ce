/*
 * Converts PartitionsGatewayResponse to and from a JSON object whose only read key is gateway,
 * passing that nested object to the PartitionsGateway adapter resolved through Moshi. Parsing
 * fails if gateway is null or missing, so every parsed response carries a gateway. Writing emits
 * just the gateway key.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PartitionsGatewayResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PartitionsGatewayResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gateway")

  private val gatewayAdapter: JsonAdapter<PartitionsGateway> = moshi.adapter(PartitionsGateway::class.java,
      emptySet(), "gateway")

  public override fun fromJson(reader: JsonReader): PartitionsGatewayResponse {
    var gateway: PartitionsGateway? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The gateway adapter reads the whole nested object, leaving the reader at the next key of
        // this object.
        0 -> gateway = gatewayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gateway",
            "gateway", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The response is built after endObject, so any trailing unknown keys have already been
    // skipped when a missing gateway is reported.
    return PartitionsGatewayResponse(
        gateway = gateway ?: throw Util.missingProperty("gateway", "gateway", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PartitionsGatewayResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gateway")
    gatewayAdapter.toJson(writer, value_.gateway)
    writer.endObject()
  }

  /**
   * The capacity of 47 is 21 for the prefix, 25 for the class name and 1 for the bracket.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PartitionsGatewayResponse").append(')') }
}
