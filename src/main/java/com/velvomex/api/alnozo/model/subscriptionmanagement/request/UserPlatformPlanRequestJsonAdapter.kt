/*
 * Converts UserPlatformPlanRequest to and from a JSON object holding only planId, and delegates
 * that value to the PlanId adapter obtained from Moshi. Reading ignores any other key but requires
 * planId to be present and non-null. Writing throws on a null request rather than emitting JSON
 * null.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.PlanId

class UserPlatformPlanRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserPlatformPlanRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("planId")

  private val planIdAdapter: JsonAdapter<PlanId> = moshi.adapter(PlanId::class.java, emptySet(),
      "planId")

  /**
   * The capacity 45 matches the label's length: 21 for GeneratedJsonAdapter(, 23 for the class
   * name, and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("UserPlatformPlanRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): UserPlatformPlanRequest {
    var planId: PlanId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "planId": null fails at once through unexpectedNull, while an absent key
        // fails only after the whole object has been read.
        0 -> planId = planIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planId", "planId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserPlatformPlanRequest(
        planId = planId ?: throw Util.missingProperty("planId", "planId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserPlatformPlanRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("planId")
    planIdAdapter.toJson(writer, value_.planId)
    writer.endObject()
  }
}
