/*
 * Converts Goal objects to and from a JSON object with the keys id, name, type, status, target and
 * term. The constructor fetches one Moshi delegate per property. fromJson matches each key by
 * index against a shared options table, passes its value to the matching delegate, and builds the
 * Goal only after the closing brace. toJson writes the six keys back in a fixed order through the
 * same delegates.
 */
package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GoalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Goal>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must stay in this order; adding a key means appending a name and a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "status",
      "target", "term")

  /**
   * Delegates are looked up once per adapter instance, and construction fails if the Moshi
   * instance cannot supply an adapter for a property type.
   */
  private val idAdapter: JsonAdapter<GoalId> = moshi.adapter(GoalId::class.java, emptySet(), "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val typeAdapter: JsonAdapter<GoalType> = moshi.adapter(GoalType::class.java, emptySet(),
      "type")

  private val statusAdapter: JsonAdapter<GoalStatus> = moshi.adapter(GoalStatus::class.java,
      emptySet(), "status")

  private val targetAdapter: JsonAdapter<GoalTarget> = moshi.adapter(GoalTarget::class.java,
      emptySet(), "target")

  private val termAdapter: JsonAdapter<GoalTerm> = moshi.adapter(GoalTerm::class.java, emptySet(),
      "term")

  override fun fromJson(reader: JsonReader): Goal {
    // Locals start null so that, after the loop, a still-null value means the key never appeared;
    // a repeated key overwrites the earlier value.
    var id: GoalId? = null
    var name: String? = null
    var type: GoalType? = null
    var status: GoalStatus? = null
    var target: GoalTarget? = null
    var term: GoalTerm? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with an explicit JSON null is rejected here, before the
        // missing-key check below; for example {"id": null} fails on id instead of being treated
        // as absent.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        3 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        4 -> target = targetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target",
            reader)
        5 -> term = termAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term", "term",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Goal(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        target = target ?: throw Util.missingProperty("target", "target", reader),
        term = term ?: throw Util.missingProperty("term", "term", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Goal?) {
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
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("target")
    targetAdapter.toJson(writer, value_.target)
    writer.name("term")
    termAdapter.toJson(writer, value_.term)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("Goal").append(')')
  }
}
