/*
 * Converts SubscriptionActionsResponse to and from a JSON object whose only recognized key,
 * "subscriptionActions", holds an array. Each element is read and written through the
 * SubscriptionActionResponse adapter that Moshi supplies. Other keys are skipped on read, and a
 * missing or null array throws.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DeprecatedCallableAddReplaceWith", "unused", "ArrayInDataClass", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class SubscriptionActionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionActionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionActions")

  /**
   * The parameterized type makes each array element decode as a SubscriptionActionResponse, so one
   * malformed entry fails the whole list.
   */
  private val listOfSubscriptionActionResponseAdapter: JsonAdapter<List<SubscriptionActionResponse>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      SubscriptionActionResponse::class.java), emptySet(), "subscriptionActions")

  public override fun toString(): String {
    // Capacity 49 is 21 prefix characters, 27 for the type name and one parenthesis.
    val stringBuilder = StringBuilder(49)
    stringBuilder.append("GeneratedJsonAdapter(").append("SubscriptionActionsResponse").append(')')
    return stringBuilder.toString()
  }

  public override fun fromJson(reader: JsonReader): SubscriptionActionsResponse {
    var _reader: JsonReader = reader
    var subscriptionActions: List<SubscriptionActionResponse>? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          // An empty array is accepted and yields an empty list; only null is rejected below.
          subscriptionActions = listOfSubscriptionActionResponseAdapter.fromJson(_reader)
          if (subscriptionActions == null) {
              throw Util.unexpectedNull("subscriptionActions", "subscriptionActions", _reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // skipValue consumes nested objects and arrays whole, so the loop resumes at the next
          // name.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return SubscriptionActionsResponse(
        subscriptionActions = subscriptionActions ?: throw Util.missingProperty("subscriptionActions", "subscriptionActions", _reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriptionActionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionActions")
    listOfSubscriptionActionResponseAdapter.toJson(writer, value_.subscriptionActions)
    writer.endObject()
  }
}
