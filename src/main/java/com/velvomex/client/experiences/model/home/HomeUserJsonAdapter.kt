/*
 * Reads and writes HomeUser, whose only key, data, is optional. fromJson leaves data null unless
 * the key appears, and it skips any other keys. It never throws for a missing key. Parsing of the
 * nested object is delegated to the HomeUserData adapter obtained from Moshi.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [HomeUser].
 */
internal class HomeUserJsonAdapter(moshi: Moshi) : JsonAdapter<HomeUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val homeUserDataAdapter: JsonAdapter<HomeUserData> =
      moshi.adapter(HomeUserData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): HomeUser {
    var data: HomeUserData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so an explicit JSON null stores null, unlike the required
        // properties of HomeUserData.
        0 -> data = homeUserDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeUser(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The data key is always written, even when the property is null.
    homeUserDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity of 30 equals the length of GeneratedJsonAdapter(HomeUser): 21 + 8 + 1 characters.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("HomeUser").append(')') }
}
