/*
 * Converts SubscriptionActionResponse to and from a JSON object with five keys, passing each value
 * to a Moshi adapter for its type. fromJson reads the keys in any order. It requires action,
 * executionDate and state to be present and not null, while both billing-frequency keys may be
 * null or absent. The two billing-frequency fields share one adapter instance. toJson writes the
 * five names in a fixed order.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

@Suppress("DeprecatedCallableAddReplaceWith", "unused", "ArrayInDataClass", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class SubscriptionActionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionActionResponse>() {
  /**
   * selectName returns 0 to 4 in this order, matching the cases in fromJson, so reordering these
   * names means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "executionDate",
      "state", "newBillingFrequency", "oldBillingFrequency")

  private val subscriptionActionAdapter: JsonAdapter<SubscriptionAction> =
      moshi.adapter(SubscriptionAction::class.java, emptySet(), "action")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "executionDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "state")

  /**
   * Serves both billing-frequency fields, since they share one type.
   */
  private val nullableBillingFrequencyActionAdapter: JsonAdapter<BillingFrequencyAction?> =
      moshi.adapter(BillingFrequencyAction::class.java, emptySet(), "newBillingFrequency")

  public override fun toString(): String {
    // Capacity 48 is 21 prefix characters, 26 for the type name and one parenthesis.
    val stringBuilder = StringBuilder(48)
    stringBuilder.append("GeneratedJsonAdapter(").append("SubscriptionActionResponse").append(')')
    return stringBuilder.toString()
  }

  public override fun fromJson(reader: JsonReader): SubscriptionActionResponse {
    var _reader: JsonReader = reader
    var action: SubscriptionAction? = null
    var executionDate: ZonedDateTime? = null
    var state: String? = null
    var newBillingFrequency: BillingFrequencyAction? = null
    var oldBillingFrequency: BillingFrequencyAction? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          action = subscriptionActionAdapter.fromJson(_reader)
          if (action == null) {
              throw Util.unexpectedNull("action", "action", _reader)
          }
        }
        1 -> {
          executionDate = zonedDateTimeAdapter.fromJson(_reader)
          if (executionDate == null) {
              throw Util.unexpectedNull("executionDate", "executionDate", _reader)
          }
        }
        2 -> {
          state = stringAdapter.fromJson(_reader)
          if (state == null) {
              throw Util.unexpectedNull("state", "state", _reader)
          }
        }
        3 -> {
          // Unlike the three required fields, a null result is kept rather than rejected, and an
          // absent key also leaves null.
          newBillingFrequency = nullableBillingFrequencyActionAdapter.fromJson(_reader)
        }
        4 -> {
          oldBillingFrequency = nullableBillingFrequencyActionAdapter.fromJson(_reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Missing required keys are checked in declaration order, so an object lacking both action and
    // state fails on action.
    return SubscriptionActionResponse(
        action = action ?: throw Util.missingProperty("action", "action", _reader),
        executionDate = executionDate ?: throw Util.missingProperty("executionDate",
            "executionDate", _reader),
        state = state ?: throw Util.missingProperty("state", "state", _reader),
        newBillingFrequency = newBillingFrequency,
        oldBillingFrequency = oldBillingFrequency
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriptionActionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    subscriptionActionAdapter.toJson(writer, value_.action)
    writer.name("executionDate")
    zonedDateTimeAdapter.toJson(writer, value_.executionDate)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("newBillingFrequency")
    // When the value is null, the writer's serializeNulls setting decides whether this name and
    // the null are emitted.
    nullableBillingFrequencyActionAdapter.toJson(writer, value_.newBillingFrequency)
    writer.name("oldBillingFrequency")
    nullableBillingFrequencyActionAdapter.toJson(writer, value_.oldBillingFrequency)
    writer.endObject()
  }
}
