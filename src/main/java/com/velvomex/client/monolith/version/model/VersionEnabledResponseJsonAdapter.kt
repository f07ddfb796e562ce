/*
 * Reads and writes VersionEnabledResponse as JSON. It matches field names through a fixed option
 * table and records in a bit mask which defaulted parameters were seen. When every such parameter
 * is present, it calls the constructor directly. Otherwise it calls the defaults constructor by
 * reflection and caches that constructor for later reads.
 */
package com.velvomex.client.monolith.version.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class VersionEnabledResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VersionEnabledResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version_enabled", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "versionEnabled")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<VersionEnabledResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("VersionEnabledResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): VersionEnabledResponse {
    var versionEnabled: Int? = 0
    var message: String? = null

    // Bit 0 set means version_enabled has not been read, and -1 starts with every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null here throws instead of falling back to the default.
          versionEnabled = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionEnabled",
              "version_enabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> message = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"message":"x"} leaves mask0 at -1, so this branch is skipped, and the defaults
    // constructor ignores the placeholder 0 and yields versionEnabled 1.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VersionEnabledResponse(
          versionEnabled = versionEnabled!!,
          message = message
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        VersionEnabledResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The mask tells the defaults constructor which arguments to replace with their declared
    // defaults, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        versionEnabled,
        message,
        mask0,
        null
    )
  }

  /**
   * Writes both names in a fixed order on every call, and a null value throws instead of being
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: VersionEnabledResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version_enabled")
    intAdapter.toJson(writer, value.versionEnabled)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
