/*
 * Maps UserStrategies to and from a JSON object with the single key autoStash, skipping unknown
 * keys. mask0 tracks which parameters were supplied: it begins as -1, and bit 0 is cleared once
 * autoStash is read, giving -2. At -2 the plain constructor runs; otherwise a reflected
 * constructor taking the value, the mask and a marker is used, letting the set bit apply the
 * default of null.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserStrategiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserStrategies>() {
  private val options: JsonReader.Options = JsonReader.Options.of("autoStash")

  private val nullableSetScheduleAdapter: JsonAdapter<UserStrategy.SetSchedule?> =
      moshi.adapter<UserStrategy.SetSchedule?>(UserStrategy.SetSchedule::class.java, emptySet(),
      "setSchedule")

  @Volatile
  private var constructorRef: Constructor<UserStrategies>? = null

  override fun fromJson(reader: JsonReader): UserStrategies {
    var setSchedule: UserStrategy.SetSchedule? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          setSchedule = nullableSetScheduleAdapter.fromJson(reader)
          // Any occurrence of autoStash clears the bit, including one whose value is JSON null, so
          // an explicit null still counts as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      UserStrategies(
          setSchedule = setSchedule
      )
    } else {
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val localConstructor: Constructor<UserStrategies> =
          this.constructorRef ?:
          UserStrategies::class.java.getDeclaredConstructor(UserStrategy.SetSchedule::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          setSchedule,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserStrategies?) {
    if (value_ == null) {
      // Refuses null input; wrap with nullSafe to write JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autoStash")
    nullableSetScheduleAdapter.toJson(writer, value_.setSchedule)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserStrategies").append(')') }
}
