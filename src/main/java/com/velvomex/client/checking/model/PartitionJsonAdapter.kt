/*
 * Converts a Partition to and from a JSON object of six keys, each handled by a field adapter
 * taken from Moshi once, when the adapter is built. fromJson accepts the keys in any order and
 * skips unknown ones. It requires id, name, type, balance and normalizedName to be present and
 * non-null, while goal is optional. toJson writes all six keys in the same order as the options
 * list.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PartitionJsonAdapter(moshi: Moshi) : JsonAdapter<Partition>() {
  /**
   * Each position here is the number matched by the when in fromJson. Reordering this list without
   * changing the branches would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "balance",
      "normalizedName", "goal")

  private val idAdapter: JsonAdapter<PartitionId> = moshi.adapter(PartitionId::class.java, emptySet(),
      "id")

  /**
   * This adapter serves both "name" and "normalizedName", since both are plain strings.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val typeAdapter: JsonAdapter<PartitionType> =
      moshi.adapter(PartitionType::class.java, emptySet(), "type")

  private val balanceAdapter: JsonAdapter<Money2> = moshi.adapter(Money2::class.java, emptySet(),
      "balance")

  private val goalAdapter: JsonAdapter<PartitionGoal> =
      moshi.adapter(PartitionGoal::class.java, emptySet(), "goal")

  override fun fromJson(reader: JsonReader): Partition {
    var id: PartitionId? = null
    var name: String? = null
    var type: PartitionType? = null
    var balance: Money2? = null
    var normalizedName: String? = null
    var goal: PartitionGoal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          balance = balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
              "balance", reader)
        }
        4 -> {
          // normalizedName reuses nameAdapter, so it is parsed exactly like name.
          normalizedName = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normalizedName",
              "normalizedName", reader)
        }
        5 -> {
          // There is no null check here, because goal is optional. A JSON null leaves it null,
          // just as a missing key does.
          goal = goalAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked in this order, so the exception names the first one that is
    // missing. goal passes through unchanged and may be null.
    return Partition(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
        normalizedName = normalizedName ?: throw Util.missingProperty("normalizedName",
            "normalizedName", reader),
        goal = goal
    )
  }

  override fun toJson(writer: JsonWriter, value_: Partition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("balance")
    balanceAdapter.toJson(writer, value_.balance)
    writer.name("normalizedName")
    nameAdapter.toJson(writer, value_.normalizedName)
    writer.name("goal")
    // value_.goal may be null here, so how it is written depends on the adapter Moshi returned for
    // PartitionGoal.
    goalAdapter.toJson(writer, value_.goal)
    writer.endObject()
  }

  /**
   * 31 = 21 for the prefix + 9 for "Partition" + 1 for ')'.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Partition").append(')') }
}
