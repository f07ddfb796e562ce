/*
 * Maps a PartitionEdit to and from a five-key JSON object, one key per constructor property, each
 * handled by its own Moshi adapter. Reading accepts the keys in any order and skips unknown ones.
 * Writing emits all five keys in declaration order, including goal when it is null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class PartitionEditJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PartitionEdit>() {
  /**
   * Positions 0 to 4 in this list are the selectName results that the when in fromJson handles, so
   * adding a key also means adding a branch with the same index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "goal",
      "allowedTypes")

  private val idAdapter: JsonAdapter<PartitionId> = moshi.adapter(PartitionId::class.java,
      emptySet(), "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val typeAdapter: JsonAdapter<PartitionType> = moshi.adapter(PartitionType::class.java,
      emptySet(), "type")

  /**
   * This adapter is declared with a nullable type because goal is the only property allowed to be
   * null.
   */
  private val goalAdapter: JsonAdapter<PartitionGoal?> = moshi.adapter(PartitionGoal::class.java,
      emptySet(), "goal")

  private val allowedTypesAdapter: JsonAdapter<List<PartitionType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PartitionType::class.java),
      emptySet(), "allowedTypes")

  public override fun fromJson(reader: JsonReader): PartitionEdit {
    var id: PartitionId? = null
    var name: String? = null
    var type: PartitionType? = null
    var goal: PartitionGoal? = null
    var allowedTypes: List<PartitionType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // Unlike the other branches, this one has no null check. An explicit null and an absent
        // key both leave goal null, and neither throws.
        3 -> goal = goalAdapter.fromJson(reader)
        4 -> allowedTypes = allowedTypesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("allowedTypes", "allowedTypes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id, name, type and allowedTypes must each have appeared with a non-null value. They are
    // checked in this order, and the first one missing throws.
    return PartitionEdit(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        goal = goal,
        allowedTypes = allowedTypes ?: throw Util.missingProperty("allowedTypes", "allowedTypes",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PartitionEdit?) {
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
    writer.name("goal")
    goalAdapter.toJson(writer, value_.goal)
    writer.name("allowedTypes")
    allowedTypesAdapter.toJson(writer, value_.allowedTypes)
    writer.endObject()
  }

  /**
   * 35 is 21 prefix characters, plus 13 for PartitionEdit, plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PartitionEdit").append(')') }
}
