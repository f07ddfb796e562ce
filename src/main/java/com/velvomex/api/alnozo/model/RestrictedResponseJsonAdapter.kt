/*
 * Converts RestrictedResponse to and from a JSON object whose keys are message, cta,
 * secondary_cta, dismissible, analytics and can_reopen. Nested values go through adapters fetched
 * from Moshi once in the constructor, and the Boolean and CallToAction adapters each serve two
 * properties. fromJson collects fields into nullable locals while scanning keys in any order. It
 * builds the object only after the whole JSON object is consumed, so required fields are checked
 * whatever the key order.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestrictedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RestrictedResponse>() {
  /**
   * selectName returns the index of a key in this list, so the order here must match the branches
   * in fromJson; unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "cta", "secondary_cta",
      "dismissible", "analytics", "can_reopen")

  private val messageAdapter: JsonAdapter<Message> = moshi.adapter<Message>(Message::class.java,
      emptySet(), "message")

  private val nullableCallToActionAdapter: JsonAdapter<CallToAction?> =
      moshi.adapter<CallToAction?>(CallToAction::class.java, emptySet(), "primaryCallToAction")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isDismissible")

  private val nullableAnalyticsAdapter: JsonAdapter<Analytics?> =
      moshi.adapter<Analytics?>(Analytics::class.java, emptySet(), "analytics")

  override fun toString(): String {
    // Capacity 40 is the exact length of GeneratedJsonAdapter(RestrictedResponse): 21 + 18 + 1
    // characters.
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("RestrictedResponse").append(')')
    }
  }


  override fun fromJson(reader: JsonReader): RestrictedResponse {
    reader.beginObject()
    var message: Message? = null
    var primaryCallToAction: CallToAction? = null
    var secondaryCallToAction: CallToAction? = null
    var isDismissible: Boolean? = null
    var analytics: Analytics? = null
    var canReOpen: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here, while a missing key fails later when the
        // object is built; a repeated key just overwrites the earlier value.
        0 -> message = messageAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("message", "message", reader)
        // Nullable properties accept both an explicit null and an absent key, ending up null
        // either way.
        1 -> primaryCallToAction = nullableCallToActionAdapter.fromJson(reader)
        2 -> secondaryCallToAction = nullableCallToActionAdapter.fromJson(reader)
        3 -> isDismissible = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isDismissible", "dismissible", reader)
        4 -> analytics = nullableAnalyticsAdapter.fromJson(reader)
        5 -> canReOpen = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("canReOpen", "can_reopen", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestrictedResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        primaryCallToAction = primaryCallToAction,
        secondaryCallToAction = secondaryCallToAction,
        isDismissible = isDismissible ?: throw Util.missingProperty("isDismissible",
            "dismissible", reader),
        analytics = analytics,
        canReOpen = canReOpen ?: throw Util.missingProperty("canReOpen", "can_reopen", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RestrictedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including nullable fields that are null; whether those appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("cta")
    nullableCallToActionAdapter.toJson(writer, value_.primaryCallToAction)
    writer.name("secondary_cta")
    nullableCallToActionAdapter.toJson(writer, value_.secondaryCallToAction)
    writer.name("dismissible")
    booleanAdapter.toJson(writer, value_.isDismissible)
    writer.name("analytics")
    nullableAnalyticsAdapter.toJson(writer, value_.analytics)
    writer.name("can_reopen")
    booleanAdapter.toJson(writer, value_.canReOpen)
    writer.endObject()
  }
}
