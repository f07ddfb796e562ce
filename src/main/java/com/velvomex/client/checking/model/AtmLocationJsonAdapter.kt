/*
 * Converts AtmLocation to and from a JSON object with five required keys. Adapters for String,
 * Location and Distance are looked up once in the constructor, and nested location and distance
 * values are handled by whatever Moshi returns for those types. fromJson accepts keys in any order
 * and checks for missing ones only after the object closes; toJson writes all five keys in a fixed
 * order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AtmLocationJsonAdapter(moshi: Moshi) : JsonAdapter<AtmLocation>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * depend on this order; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storeName", "addressLine1", "addressLine2",
      "location", "distance")

  /**
   * This one String adapter serves storeName, addressLine1 and addressLine2; "storeName" is only
   * the name passed to the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "storeName")

  private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java, emptySet(), "location")

  private val distanceAdapter: JsonAdapter<Distance> = moshi.adapter(Distance::class.java, emptySet(), "distance")

  override fun toString(): String = "GeneratedJsonAdapter(" + "AtmLocation" + ")"

  override fun fromJson(reader: JsonReader): AtmLocation {
    reader.beginObject()
    var storeName: String? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var location: Location? = null
    var distance: Distance? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys that match nothing (-1) drop both name and value, so extra server fields, nested
          // objects included, do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> storeName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("storeName", "storeName", reader)
        // A present key with a JSON null throws immediately, e.g. "addressLine2": null fails even
        // when every other field is valid.
        1 -> addressLine1 = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("addressLine1", "addressLine1", reader)
        2 -> addressLine2 = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("addressLine2", "addressLine2", reader)
        3 -> location = locationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("location", "location", reader)
        4 -> distance = distanceAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("distance", "distance", reader)
      }
    }
    reader.endObject()
    // Arguments are checked left to right, so for input {"storeName":"A"} the loop leaves four
    // nulls and the first throw here reports addressLine1.
    return AtmLocation(
        storeName = storeName ?: throw Util.missingProperty("storeName", "storeName", reader),
        addressLine1 = addressLine1 ?: throw Util.missingProperty("addressLine1", "addressLine1", reader),
        addressLine2 = addressLine2 ?: throw Util.missingProperty("addressLine2", "addressLine2", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        distance = distance ?: throw Util.missingProperty("distance", "distance", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AtmLocation?) {
    // A null value is rejected; callers that need nullable output wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storeName")
    stringAdapter.toJson(writer, value_.storeName)
    writer.name("addressLine1")
    stringAdapter.toJson(writer, value_.addressLine1)
    writer.name("addressLine2")
    stringAdapter.toJson(writer, value_.addressLine2)
    writer.name("location")
    locationAdapter.toJson(writer, value_.location)
    writer.name("distance")
    distanceAdapter.toJson(writer, value_.distance)
    writer.endObject()
  }
}
