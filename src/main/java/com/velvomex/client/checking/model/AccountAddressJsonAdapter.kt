/*
 * Reads and writes AccountAddress JSON by streaming. fromJson matches each key against `options`
 * by index, holds the values in local nullables, and builds the object only after the closing
 * brace, throwing if a required field never arrived. toJson writes all six keys in a fixed order.
 * addressLine2 is the only nullable property. An explicit JSON null for any other key throws while
 * reading, and an absent key throws once the object ends.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 *
 * @see AccountAddress
 */
public class AccountAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountAddress>() {
  /**
   * The index order must match the when branches in fromJson, with "isPrimary" at 0 and
   * "postalCode" at 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "isPrimary",
      "addressLine1",
      "addressLine2",
      "city",
      "state",
      "postalCode",
  )

  /**
   * The last argument names the property in Moshi's error message if the adapter lookup fails.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isPrimary")

  /**
   * A single non-null String adapter serves addressLine1, city, state and postalCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "addressLine1")

  /**
   * It resolves the same String type as stringAdapter but may return null for a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "addressLine2")

  public override fun fromJson(reader: JsonReader): AccountAddress {
    reader.beginObject()

    var isPrimary: Boolean? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    while (reader.hasNext()) {
      // selectName returns the index of a matching key in `options`, or -1 for any other key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so unknown
          // keys are ignored rather than treated as errors.
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails immediately with unexpectedNull, and a repeated key overwrites the
          // earlier value, so the last one wins.
          isPrimary = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrimary", "isPrimary",
              reader)
        }
        1 -> {
          addressLine1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressLine1",
              "addressLine1", reader)
        }
        // A JSON null and an absent key both leave addressLine2 null, and neither is an error.
        2 -> addressLine2 = nullableStringAdapter.fromJson(reader)
        3 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        }
        4 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        }
        5 -> {
          postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode",
              reader)
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in the order written, so for {"isPrimary":true,"city":"X"} the error
    // reports addressLine1, the first missing one.
    return AccountAddress(
        isPrimary = isPrimary ?: throw Util.missingProperty("isPrimary", "isPrimary", reader),
        addressLine1 = addressLine1 ?: throw Util.missingProperty("addressLine1", "addressLine1",
            reader),
        addressLine2 = addressLine2,
        city = city ?: throw Util.missingProperty("city", "city", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; callers needing that must use nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: AccountAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPrimary")
    booleanAdapter.toJson(writer, value_.isPrimary)
    writer.name("addressLine1")
    stringAdapter.toJson(writer, value_.addressLine1)
    writer.name("addressLine2")
    // When addressLine2 is null, a writer with serializeNulls off, which is Moshi's default, drops
    // both the name and the null.
    nullableStringAdapter.toJson(writer, value_.addressLine2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.endObject()
  }

  /**
   * The 36 is only the builder's initial capacity.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AccountAddress").append(')')
  }
}
