/*
 * Reads and writes RestrictedResponse JSON by hand, reusing one child adapter per field type.
 * fromJson collects each field into a nullable local while it scans the object, then checks the
 * required fields once the object is closed. toJson writes all six keys in a fixed order.
 */
package com.velvomex.client.monolith.statusmessage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [RestrictedResponse].
 */
public class RestrictedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RestrictedResponse>() {
  /**
   * The position of each name here is the number selectName returns, so the branches in fromJson
   * must keep this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("message", "cta", "secondary_cta", "dismissible", "analytics",
      "can_reopen")

  private val messageAdapter: JsonAdapter<Message> = moshi.adapter(Message::class.java, emptySet(),
      "message")

  /**
   * One adapter serves both the primary and the secondary call to action.
   */
  private val callToActionAdapter: JsonAdapter<CallToAction?> =
      moshi.adapter(CallToAction::class.java, emptySet(), "primaryCallToAction")

  /**
   * Shared by the dismissible and can_reopen fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDismissible")

  private val analyticsAdapter: JsonAdapter<Analytics?> = moshi.adapter(Analytics::class.java,
      emptySet(), "analytics")

  /**
   * A key with an explicit JSON null for a required field fails at once with unexpectedNull. A
   * missing key fails only after the object ends, with missingProperty. For example,
   * {"message":{...},"dismissible":true} fails on can_reopen.
   */
  override fun fromJson(reader: JsonReader): RestrictedResponse {
    var message: Message? = null
    var primaryCallToAction: CallToAction? = null
    var secondaryCallToAction: CallToAction? = null
    var isDismissible: Boolean? = null
    var analytics: Analytics? = null
    var canReOpen: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        // The optional fields take whatever the child adapter returns, so an absent key and an
        // explicit null both leave them null.
        1 -> primaryCallToAction = callToActionAdapter.fromJson(reader)
        2 -> secondaryCallToAction = callToActionAdapter.fromJson(reader)
        3 -> isDismissible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDismissible", "dismissible", reader)

        4 -> analytics = analyticsAdapter.fromJson(reader)
        5 -> canReOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canReOpen", "can_reopen", reader)

        -1 -> {
                    // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so the name and its value are skipped
          // separately to keep the reader aligned.
          reader.skipValue()
        }
      }
    }
    // Required fields are validated only after endObject, so an unknown trailing key cannot hide a
    // missing one.
    reader.endObject()
    return RestrictedResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        primaryCallToAction = primaryCallToAction,
        secondaryCallToAction = secondaryCallToAction,
        isDismissible = isDismissible ?: throw Util.missingProperty("isDismissible", "dismissible", reader),
        analytics = analytics,
        canReOpen = canReOpen ?: throw Util.missingProperty("canReOpen", "can_reopen", reader),
    )
  }

  /**
   * Every key is written even when an optional value is null, so output always has six entries.
   */
  override fun toJson(writer: JsonWriter, value_: RestrictedResponse?) {
    // A null top-level value is rejected; callers that allow null must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("cta")
    callToActionAdapter.toJson(writer, value_.primaryCallToAction)
    writer.name("secondary_cta")
    callToActionAdapter.toJson(writer, value_.secondaryCallToAction)
    writer.name("dismissible")
    booleanAdapter.toJson(writer, value_.isDismissible)
    writer.name("analytics")
    analyticsAdapter.toJson(writer, value_.analytics)
    writer.name("can_reopen")
    booleanAdapter.toJson(writer, value_.canReOpen)
    writer.endObject()
  }

  /**
   * The 40 is only an initial buffer capacity.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RestrictedResponse").append(')')
    }
}
