/*
 * Converts PartitionView to and from a JSON object through Moshi, with one adapter per field type
 * resolved at construction. fromJson collects fields into nullable locals while it scans the keys,
 * then builds the view only after endObject, so the order of keys in the input does not matter.
 * The five non-null fields can fail in two ways: an explicit JSON null throws at its key, while an
 * absent key throws when the view is built. Only goal accepts null or absence. toJson writes all
 * six names in declaration order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PartitionViewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PartitionView>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "balance",
      "normalizedName", "goal")

  private val idAdapter: JsonAdapter<PartitionId> = moshi.adapter(PartitionId::class.java,
      emptySet(), "id")

  /**
   * Shared by name and normalizedName, since both decode as non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val typeAdapter: JsonAdapter<PartitionType> = moshi.adapter(PartitionType::class.java,
      emptySet(), "type")

  private val balanceAdapter: JsonAdapter<Money2> = moshi.adapter(Money2::class.java, emptySet(),
      "balance")

  private val goalAdapter: JsonAdapter<PartitionViewGoalView?> =
      moshi.adapter(PartitionViewGoalView::class.java, emptySet(), "goal")

  public override fun fromJson(reader: JsonReader): PartitionView {
    var id: PartitionId? = null
    var name: String? = null
    var type: PartitionType? = null
    var balance: Money2? = null
    var normalizedName: String? = null
    var goal: PartitionViewGoalView? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once and names the key; a missing key is caught later by
        // missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

        3 -> balance = balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
            "balance", reader)

        4 -> normalizedName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("normalizedName", "normalizedName", reader)

        5 -> goal = goalAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in field order, so when both type and balance are missing the error reports
    // type.
    return PartitionView(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
        normalizedName = normalizedName ?: throw Util.missingProperty("normalizedName",
            "normalizedName", reader),
        goal = goal
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PartitionView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("balance")
    balanceAdapter.toJson(writer, value_.balance)
    writer.name("normalizedName")
    stringAdapter.toJson(writer, value_.normalizedName)
    writer.name("goal")
    goalAdapter.toJson(writer, value_.goal)
    writer.endObject()
  }

  /**
   * The capacity of 35 is 21 for the prefix, 13 for PartitionView and 1 for the bracket.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PartitionView").append(')') }
}
