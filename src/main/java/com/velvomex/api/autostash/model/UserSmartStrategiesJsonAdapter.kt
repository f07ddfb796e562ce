/*
 * Reads and writes UserSmartStrategies as a JSON object whose only known key is autoStash, with
 * other keys skipped. mask0 records which constructor parameters were read: it starts with every
 * bit set, and bit 0 is cleared when autoStash appears. When the bit is cleared the plain
 * constructor is used; otherwise a constructor taking the value and the mask is found by
 * reflection so the Kotlin default for setSchedule applies.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSmartStrategiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserSmartStrategies>() {
  private val options: JsonReader.Options = JsonReader.Options.of("autoStash")

  private val nullableSetScheduleAdapter: JsonAdapter<UserStrategy.SetSchedule?> =
      moshi.adapter<UserStrategy.SetSchedule?>(UserStrategy.SetSchedule::class.java, emptySet(),
      "setSchedule")

  @Volatile
  private var constructorRef: Constructor<UserSmartStrategies>? = null

  override fun fromJson(reader: JsonReader): UserSmartStrategies {
    var setSchedule: UserStrategy.SetSchedule? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          setSchedule = nullableSetScheduleAdapter.fromJson(reader)
          // Clearing bit 0 turns -1 (0xffffffff) into -2 (0xfffffffe), even when the value read is
          // JSON null.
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
    // Equality with -2 means autoStash was present, so no default is needed.
    return if (mask0 == 0xfffffffe.toInt()) {
      UserSmartStrategies(
          setSchedule = setSchedule
      )
    } else {
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val localConstructor: Constructor<UserSmartStrategies> =
          this.constructorRef ?:
          UserSmartStrategies::class.java.getDeclaredConstructor(UserStrategy.SetSchedule::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The looked-up constructor is kept in the volatile field and reused on later reads.
              this.constructorRef = it }
      localConstructor.newInstance(
          setSchedule,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserSmartStrategies?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autoStash")
    nullableSetScheduleAdapter.toJson(writer, value_.setSchedule)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserSmartStrategies").append(')') }
}
