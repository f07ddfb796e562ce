/*
 * Converts HttpRecord to and from JSON, handing each field to a Moshi adapter obtained once in the
 * constructor. Reading accepts keys in any order and sets bits in a mask for the three defaulted
 * properties (durationMs, protocol, response). If all three were read, the primary constructor is
 * called. Otherwise Kotlin's synthetic default-argument constructor is found by reflection and
 * cached in constructorRef. Writing emits all nine properties in declaration order.
 */
package com.velvomex.treaty.recoder.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HttpRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HttpRecord>() {
  /**
   * Each name's position is the index selectName returns and must match the when branch that
   * handles it; names not listed yield -1 and are skipped with their values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "host", "path", "method",
      "scheme", "request", "durationMs", "protocol", "response")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val requestAdapter: JsonAdapter<HttpRecord.Request> =
      moshi.adapter(HttpRecord.Request::class.java, emptySet(), "request")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "durationMs")

  /**
   * The only adapter whose null result is kept rather than rejected, matching the nullable
   * response property.
   */
  private val nullableResponseAdapter: JsonAdapter<HttpRecord.Response?> =
      moshi.adapter(HttpRecord.Response::class.java, emptySet(), "response")

  /**
   * Volatile so a stored reference is seen by other threads; a race only means the constructor is
   * looked up more than once.
   */
  @Volatile
  private var constructorRef: Constructor<HttpRecord>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("HttpRecord").append(')')
  }

  override fun fromJson(reader: JsonReader): HttpRecord {
      reader.beginObject()
      // Placeholder only: if the key never appears, bit 0x40 stays set and the constructor uses
      // the declared default instead of this value.
      var durationMs: Long? = 0L
      // Starts with every bit set; bit n stands for constructor parameter n, and clearing it
      // records that the value came from JSON rather than from its default.
      var mask: Int = -1
      var url: String? = null
      var host: String? = null
      var path: String? = null
      var method: String? = null
      var scheme: String? = null
      var request: HttpRecord.Request? = null
      var protocol: String? = null
      var response: HttpRecord.Response? = null
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            // Required properties reject an explicit JSON null at once; a missing key is reported
            // only after the object ends.
            url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          }
          1 -> {
            host = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "host",
                reader)
          }
          2 -> {
            path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
                reader)
          }
          3 -> {
            method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
                reader)
          }
          4 -> {
            scheme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheme", "scheme",
                reader)
          }
          5 -> {
            request = requestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("request",
                "request", reader)
          }
          6 -> {
            durationMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationMs",
                "durationMs", reader)
            mask = mask and (0x00000040.inv())
          }
          7 -> {
            protocol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protocol",
                "protocol", reader)
            mask = mask and (0x00000080.inv())
          }
          8 -> {
            // An explicit null still clears bit 0x100, since a value was supplied rather than
            // defaulted.
            response = nullableResponseAdapter.fromJson(reader)
            mask = mask and (0x00000100.inv())
          }
        }
      }
      reader.endObject()
      // 0xfffffe3f is -1 with bits 6, 7 and 8 cleared. Example: JSON lacking only protocol leaves
      // mask 0xfffffebf, so the reflective path runs and protocol gets its default "https".
      if (mask == 0xfffffe3f.toInt()) {
        // All defaulted parameters were read, so the primary constructor can be called directly
        @Suppress("UNCHECKED_CAST")
        return HttpRecord(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            host = host ?: throw Util.missingProperty("host", "host", reader),
            path = path ?: throw Util.missingProperty("path", "path", reader),
            method = method ?: throw Util.missingProperty("method", "method", reader),
            scheme = scheme ?: throw Util.missingProperty("scheme", "scheme", reader),
            request = request ?: throw Util.missingProperty("request", "request", reader),
            durationMs = durationMs!!.toLong(),
            protocol = protocol as String,
            response = response
        )
      } else {
        // The synthetic constructor takes the nine properties, then the int mask, then a
        // DefaultConstructorMarker, and this lookup must list the types in that order.
        @Suppress("UNCHECKED_CAST", "RedundantSuppression")
        val localConstructor: Constructor<HttpRecord> = this.constructorRef ?:
          HttpRecord::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          HttpRecord.Request::class.java,
          Long::class.javaPrimitiveType,
          String::class.java,
          HttpRecord.Response::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Missing required keys still fail on this path. durationMs and protocol may be
        // placeholders here, and their set mask bits make the constructor substitute the defaults.
        return localConstructor.newInstance(
          url ?: throw Util.missingProperty("url", "url", reader),
          host ?: throw Util.missingProperty("host", "host", reader),
          path ?: throw Util.missingProperty("path", "path", reader),
          method ?: throw Util.missingProperty("method", "method", reader),
          scheme ?: throw Util.missingProperty("scheme", "scheme", reader),
          request ?: throw Util.missingProperty("request", "request", reader),
          durationMs,
          protocol,
          response,
          mask,
          /* DefaultConstructorMarker */ null)
      }
  }

  /**
   * Accepts only non-null records; nullable values need the adapter wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: HttpRecord?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("url")
      stringAdapter.toJson(writer, value_.url)
      writer.name("host")
      stringAdapter.toJson(writer, value_.host)
      writer.name("path")
      stringAdapter.toJson(writer, value_.path)
      writer.name("method")
      stringAdapter.toJson(writer, value_.method)
      writer.name("scheme")
      stringAdapter.toJson(writer, value_.scheme)
      writer.name("request")
      requestAdapter.toJson(writer, value_.request)
      writer.name("durationMs")
      longAdapter.toJson(writer, value_.durationMs)
      writer.name("protocol")
      stringAdapter.toJson(writer, value_.protocol)
      // Whether a null response is written out depends on the writer's serializeNulls setting.
      writer.name("response")
      nullableResponseAdapter.toJson(writer, value_.response)
      writer.endObject()
  }
}
