/*
 * Converts GetCurrentDiscountsResponse to and from a JSON object carrying one key, discounts. A
 * List<Discount> adapter taken from Moshi at construction does the element work. fromJson skips
 * every other name, rejects an explicit null, and after the loop throws if the key never appeared.
 * toJson writes discounts and delegates the list.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.subscriptionmanagement.Discount

@Suppress(
  "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
  "RedundantUnitReturnType", "LocalVariableName", "SpellCheckingInspection", "LocalVariableName",
  "RemoveRedundantQualifierName", "unused", "USELESS_CAST"
)
public class GetCurrentDiscountsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCurrentDiscountsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("discounts")

  /**
   * The parameterized type keeps Discount as the element type, so each element goes through
   * Discount's adapter.
   */
  private val listOfDiscountAdapter: JsonAdapter<List<Discount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Discount::class.java), emptySet(), "discounts")

  override public fun toString(): String {
    // Capacity 49 is 21 for the prefix, 27 for the class name and 1 for the parenthesis.
    val stringBuilder = StringBuilder(49)
    stringBuilder.append("GeneratedJsonAdapter(").append("GetCurrentDiscountsResponse")
        .append(')')
        return stringBuilder.toString()
  }

  public override fun fromJson(reader: JsonReader): GetCurrentDiscountsResponse {
    // Null here means the key has not been read yet.
    var discounts: List<Discount>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // [] gives an empty list, and only null fails here. A duplicate key replaces the earlier
          // list.
          discounts = listOfDiscountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discounts",
              "discounts", reader)
        }
      }
    }
    reader.endObject()
    // For example, {"x":true} skips x and then fails here, because discounts was never set.
    return GetCurrentDiscountsResponse(
        discounts = discounts ?: throw Util.missingProperty("discounts", "discounts",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetCurrentDiscountsResponse?) {
    // A null response cannot be written; the message points callers to nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discounts")
    listOfDiscountAdapter.toJson(writer, value.discounts)
    writer.endObject()
  }
}
