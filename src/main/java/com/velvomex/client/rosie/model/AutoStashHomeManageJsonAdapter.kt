/*
 * Reads and writes AutoStashHomeManage objects for Moshi. fromJson matches each name against
 * options and decodes the value with that field's adapter. Once the object is closed, it requires
 * banners, setSchedule and footnotes, while recurringTransfer may be absent or null. Nested
 * strategies and list elements are decoded by the adapters Moshi resolves for those types, so
 * their failures surface through this call.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AutoStashHomeManageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutoStashHomeManage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("banners", "setSchedule",
      "recurringTransfer", "footnotes")

  /**
   * Types.newParameterizedType keeps the element type so Moshi can apply the Banner adapter to
   * each list element.
   */
  private val bannersAdapter: JsonAdapter<List<Banner>> = moshi.adapter(Types.newParameterizedType(List::class.java, Banner::class.java),
      emptySet(), "banners")

  /**
   * setSchedule and recurringTransfer share the type AutoStashHomeStrategy but are declared with
   * different nullability.
   */
  private val setScheduleAdapter: JsonAdapter<AutoStashHomeStrategy> =
      moshi.adapter(AutoStashHomeStrategy::class.java, emptySet(), "setSchedule")

  private val recurringTransferAdapter: JsonAdapter<AutoStashHomeStrategy?> =
      moshi.adapter(AutoStashHomeStrategy::class.java, emptySet(), "recurringTransfer")

  private val footnotesAdapter: JsonAdapter<List<Footnotes>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Footnotes::class.java), emptySet(),
      "footnotes")

  override fun fromJson(reader: JsonReader): AutoStashHomeManage {
    reader.beginObject()
    var banners: List<Banner>? = null
    var setSchedule: AutoStashHomeStrategy? = null
    var recurringTransfer: AutoStashHomeStrategy? = null
    var footnotes: List<Footnotes>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          banners = bannersAdapter.fromJson(reader)
          if (banners == null) {
            throw Util.unexpectedNull("banners", "banners", reader)
          }

        }
        1 -> {
          setSchedule = setScheduleAdapter.fromJson(reader)
          if (setSchedule == null) {
            throw Util.unexpectedNull("setSchedule", "setSchedule", reader)
          }

        }
        2 -> {
          // There is no null check, so recurringTransfer stays null when it is sent as null or
          // left out.
          recurringTransfer = recurringTransferAdapter.fromJson(reader)
        }
        3 -> {
          footnotes = footnotesAdapter.fromJson(reader)
          if (footnotes == null) {
            throw Util.unexpectedNull("footnotes", "footnotes", reader)
          }

        }
      }
    }

    reader.endObject()
    // Absence of a required field can only be known once every name has been seen.
    if (banners == null) {
      throw Util.missingProperty("banners", "banners", reader)
    }

    if (setSchedule == null) {
      throw Util.missingProperty("setSchedule", "setSchedule", reader)
    }

    if (footnotes == null) {
      throw Util.missingProperty("footnotes", "footnotes", reader)
    }

    return AutoStashHomeManage(
        banners = banners,
        setSchedule = setSchedule,
        recurringTransfer = recurringTransfer,
        footnotes = footnotes
    )
  }

  override fun toJson(writer: JsonWriter, value: AutoStashHomeManage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Fields are written in declaration order, and recurringTransfer is written even when it is
    // null.
    writer.name("banners")
    bannersAdapter.toJson(writer, value.banners)
    writer.name("setSchedule")
    setScheduleAdapter.toJson(writer, value.setSchedule)
    writer.name("recurringTransfer")
    recurringTransferAdapter.toJson(writer, value.recurringTransfer)
    writer.name("footnotes")
    footnotesAdapter.toJson(writer, value.footnotes)
    writer.endObject()
  }

  override fun toString(): String {
    // 41 = 21 for "GeneratedJsonAdapter(" + 19 for "AutoStashHomeManage" + 1 for ')'.
    val result = StringBuilder(41)
    result.append("GeneratedJsonAdapter(").append("AutoStashHomeManage").append(')')
    return result.toString()
  }
}
