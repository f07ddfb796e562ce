/*
 * Converts GetBillingPeriodsResponse to and from a JSON object whose only recognised key is
 * billingPeriods. The list itself is handed to a List<BillingPeriod> adapter obtained from Moshi
 * at construction. fromJson skips unknown names and builds the response only after the loop has
 * seen a non-null list. toJson emits the single key and delegates the list.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriod

@Suppress(
  "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
  "RedundantUnitReturnType", "LocalVariableName", "SpellCheckingInspection", "LocalVariableName",
  "RemoveRedundantQualifierName", "unused", "USELESS_CAST"
)
public class GetBillingPeriodsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetBillingPeriodsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billingPeriods")

  /**
   * Built from a parameterized type so that the element type BillingPeriod is kept. A raw List
   * class would lose it.
   */
  private val listOfBillingPeriodAdapter: JsonAdapter<List<BillingPeriod>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BillingPeriod::class.java), emptySet(), "billingPeriods")

  override public fun toString(): String {
    // Capacity 47 equals 21 prefix characters, plus 25 for the class name, plus 1 for the
    // parenthesis.
    val stringBuilder = StringBuilder(47)
    stringBuilder.append("GeneratedJsonAdapter(").append("GetBillingPeriodsResponse").append(')')
        return stringBuilder.toString()
  }

  public override fun fromJson(reader: JsonReader): GetBillingPeriodsResponse {
    // Null here after the loop means the key was absent.
    var billingPeriods: List<BillingPeriod>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An empty array [] is accepted and yields an empty list. Only an explicit null is
          // rejected at this point. A repeated key keeps the last list.
          billingPeriods = listOfBillingPeriodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingPeriods",
              "billingPeriods", reader)
        }
      }
    }
    reader.endObject()
    // For example, {} throws missingProperty for billingPeriods, while {"billingPeriods":[]}
    // succeeds.
    return GetBillingPeriodsResponse(
        billingPeriods = billingPeriods ?: throw Util.missingProperty("billingPeriods",
            "billingPeriods", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetBillingPeriodsResponse?) {
    // Null top-level values are refused; callers needing null output must use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billingPeriods")
    listOfBillingPeriodAdapter.toJson(writer, value.billingPeriods)
    writer.endObject()
  }
}
