/*
 * Converts a CreateGoalRequest to and from a JSON object with the keys userId, name, type and
 * target. Each field has its own delegate adapter, looked up once from the Moshi instance when
 * this adapter is built, and both fromJson and toJson pass each value through it. Reading collects
 * the fields into nullable locals in any order and builds the request only after the object
 * closes. Writing always emits the four keys in a fixed order.
 */
package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.financialplans.model.UserId

import kotlin.collections.emptySet

internal class CreateGoalRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateGoalRequest>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson: userId is 0 and target is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "name", "type",
      "target")

  private val userIdAdapter: JsonAdapter<UserId> = moshi.adapter<UserId>(UserId::class.java,
      emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val goalTypeAdapter: JsonAdapter<GoalType> = moshi.adapter<GoalType>(GoalType::class.java,
      emptySet(), "type")

  private val goalTargetAdapter: JsonAdapter<GoalTarget> =
      moshi.adapter<GoalTarget>(GoalTarget::class.java, emptySet(), "target")

  /**
   * The capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreateGoalRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateGoalRequest {
    var userId: UserId? = null
    var name: String? = null
    var type: GoalType? = null
    var target: GoalTarget? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read both times and the later value wins. An explicit JSON
      // null for any of the four keys throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> type = goalTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> target = goalTargetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target",
            "target", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so building the request throws a
    // missing-property error that names the first such key in this order.
    return CreateGoalRequest(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        target = target ?: throw Util.missingProperty("target", "target", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateGoalRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    userIdAdapter.toJson(writer, value_.userId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    goalTypeAdapter.toJson(writer, value_.type)
    writer.name("target")
    goalTargetAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
