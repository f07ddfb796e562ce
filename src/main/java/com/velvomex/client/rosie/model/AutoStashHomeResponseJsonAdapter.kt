/*
 * Decodes and encodes the top-level AutoStashHomeResponse for Moshi, handing each section to the
 * adapter Moshi resolves for its type. Only manage is required; setup may be absent or null and
 * then stays null.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutoStashHomeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutoStashHomeResponse>() {
  /**
   * setup is index 0 and manage is index 1 in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("setup", "manage")

  private val setupAdapter: JsonAdapter<AutoStashHomeSetup?> =
      moshi.adapter(AutoStashHomeSetup::class.java, emptySet(), "setup")

  private val manageAdapter: JsonAdapter<AutoStashHomeManage> =
      moshi.adapter(AutoStashHomeManage::class.java, emptySet(), "manage")

  override fun fromJson(reader: JsonReader): AutoStashHomeResponse {
    reader.beginObject()
    var setup: AutoStashHomeSetup? = null
    var manage: AutoStashHomeManage? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          setup = setupAdapter.fromJson(reader)
        }
        1 -> {
          manage = manageAdapter.fromJson(reader)
          // A manage sent as JSON null fails here; if it never appears, the check after endObject
          // fails instead.
          if (manage == null) {
            throw Util.unexpectedNull("manage", "manage", reader)
          }

        }
      }
    }

    reader.endObject()
    if (manage == null) {
      throw Util.missingProperty("manage", "manage", reader)
    }

    return AutoStashHomeResponse(
        setup = setup,
        manage = manage
    )
  }

  override fun toJson(writer: JsonWriter, value: AutoStashHomeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("setup")
    setupAdapter.toJson(writer, value.setup)
    writer.name("manage")
    manageAdapter.toJson(writer, value.manage)
    writer.endObject()
  }

  override fun toString(): String {
    // 43 = 21 for the prefix + 21 for "AutoStashHomeResponse" + 1 for ')'.
    val result = StringBuilder(43)
    result.append("GeneratedJsonAdapter(").append("AutoStashHomeResponse").append(')')
    return result.toString()
  }
}
