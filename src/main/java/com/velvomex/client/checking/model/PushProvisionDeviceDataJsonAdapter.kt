/*
 * Converts PushProvisionDeviceData to and from a JSON object with two required keys,
 * walletProvider and deviceData, passing each value to the adapter Moshi supplies for its type.
 * fromJson collects both values while scanning the keys in any order and skips unknown keys. It
 * builds the result only after the closing brace, and fails if either key is missing or null.
 * toJson writes both keys in a fixed order and rejects a null value.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PushProvisionDeviceDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushProvisionDeviceData>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is walletProvider and 1 is
   * deviceData.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("walletProvider", "deviceData")

  private val walletProviderAdapter: JsonAdapter<WalletProvider> =
      moshi.adapter(WalletProvider::class.java, emptySet(), "walletProvider")

  private val deviceDataAdapter: JsonAdapter<DeviceData> =
      moshi.adapter(DeviceData::class.java, emptySet(), "deviceData")

  /**
   * Capacity 45 is the exact label length: 21 for the prefix, 23 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("PushProvisionDeviceData").append(')')
  }

  override fun fromJson(reader: JsonReader): PushProvisionDeviceData {
    var walletProvider: WalletProvider? = null
    var deviceData: DeviceData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> walletProvider = walletProviderAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("walletProvider", "walletProvider", reader)
        1 -> deviceData = deviceDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceData", "deviceData",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Presence is checked only after endObject, so a key that appears twice simply keeps its last
    // value.
    reader.endObject()
    return PushProvisionDeviceData(
        walletProvider = walletProvider ?: throw Util.missingProperty("walletProvider",
            "walletProvider", reader),
        deviceData = deviceData ?: throw Util.missingProperty("deviceData", "deviceData", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PushProvisionDeviceData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("walletProvider")
    walletProviderAdapter.toJson(writer, value_.walletProvider)
    writer.name("deviceData")
    deviceDataAdapter.toJson(writer, value_.deviceData)
    writer.endObject()
  }
}
