/*
 * Converts ECashBarcode to and from a JSON object with four required fields. Dates, strings and
 * statuses each go to an adapter that Moshi resolves once, when this adapter is built. Reading
 * tolerates any key order and extra keys. It throws for a null value as soon as that value is
 * read, and for a missing key once the object has closed.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.ZonedDateTime

class ECashBarcodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ECashBarcode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("expiresOn", "humanReadable",
      "status", "value")

  /**
   * Moshi does not build adapters for java.time platform classes itself, so the Moshi passed in
   * needs a ZonedDateTime adapter registered, or construction fails here.
   */
  private val expiresOnAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "expiresOn")

  /**
   * One String adapter serves both humanReadable and value, since both are plain non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "humanReadable")

  private val statusAdapter: JsonAdapter<ECashBarcodeStatus> = moshi.adapter(ECashBarcodeStatus::class.java,
      emptySet(), "status")

  public override fun fromJson(reader: JsonReader): ECashBarcode {
    var expiresOn1: ZonedDateTime? = null
    var humanReadable1: String? = null
    var status1: ECashBarcodeStatus? = null
    var value_1: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          expiresOn1 = expiresOnAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("expiresOn", "expiresOn", reader)
        }
        1 -> {
          humanReadable1 = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("humanReadable", "humanReadable", reader)
        }
        2 -> {
          status1 = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
        3 -> {
          value_1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
      }
    }
    reader.endObject()
    // Required fields are checked in declaration order, so when several are absent the error names
    // the first of them, starting with expiresOn.
    return ECashBarcode(
      expiresOn = expiresOn1 ?: throw Util.missingProperty("expiresOn", "expiresOn",
          reader),
      humanReadable = humanReadable1 ?: throw Util.missingProperty("humanReadable",
          "humanReadable", reader),
      status = status1 ?: throw Util.missingProperty("status", "status", reader),
      value = value_1 ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Fields are written in a fixed order whatever the input order was: expiresOn, humanReadable,
   * status, value.
   */
  public override fun toJson(writer: JsonWriter, `value_`: ECashBarcode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expiresOn")
    expiresOnAdapter.toJson(writer, value_.expiresOn)
    writer.name("humanReadable")
    stringAdapter.toJson(writer, value_.humanReadable)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * 34 = 21 prefix characters + 12 for ECashBarcode + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ECashBarcode").append(')')
  }
}
