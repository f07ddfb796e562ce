/*
 * Converts UpdateGoalRequest to and from a JSON object with userId, name, type and target keys,
 * each handled by a Moshi delegate built once in the constructor. fromJson collects values into
 * nullable locals while it reads the keys in any order, then builds the request after the object
 * closes. toJson writes the four keys in declaration order.
 */
package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.financialplans.model.UserId

public class UpdateGoalRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateGoalRequest>() {
  /**
   * selectName returns 0 for userId through 3 for target, so reordering this list without
   * reordering the branches would send values to the wrong delegate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "name", "type",
      "target")

  private val userIdAdapter: JsonAdapter<UserId> = moshi.adapter(UserId::class.java, emptySet(),
      "userId")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val typeAdapter: JsonAdapter<GoalType> = moshi.adapter(GoalType::class.java, emptySet(),
      "type")

  private val targetAdapter: JsonAdapter<GoalTarget> = moshi.adapter(GoalTarget::class.java,
      emptySet(), "target")

  override fun fromJson(reader: JsonReader): UpdateGoalRequest {
    var userId: UserId? = null
    var name: String? = null
    var type: GoalType? = null
    var target: GoalTarget? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // The GoalType delegate decides how an unrecognised type string is handled, so an unknown
        // value may arrive here as UNKNOWN instead of failing.
        2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        3 -> target = targetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateGoalRequest(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        target = target ?: throw Util.missingProperty("target", "target", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateGoalRequest?) {
    // This adapter cannot write a null request directly; callers that need nulls wrap it with
    // nullSafe, which writes JSON null instead of calling this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    userIdAdapter.toJson(writer, value_.userId)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("target")
    targetAdapter.toJson(writer, value_.target)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("UpdateGoalRequest").append(')')
  }
}
