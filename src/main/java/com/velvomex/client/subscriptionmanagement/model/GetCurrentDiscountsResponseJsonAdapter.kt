/*
 * Converts GetCurrentDiscountsResponse to and from a JSON object holding a discounts array, with
 * each element handled by a Moshi List adapter parameterized on Discount. Parsing walks the
 * object's names, keeps the value under "discounts" and discards anything else. It throws if that
 * key is absent or null; writing emits the one key.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetCurrentDiscountsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCurrentDiscountsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("discounts")

  private val listOfDiscountAdapter: JsonAdapter<List<Discount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Discount::class.java), emptySet(),
      "discounts")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetCurrentDiscountsResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): GetCurrentDiscountsResponse {
    var discounts: List<Discount>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "discounts" appears twice, the later array replaces the earlier one.
        0 -> discounts = listOfDiscountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discounts",
            "discounts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCurrentDiscountsResponse(
        discounts = discounts ?: throw Util.missingProperty("discounts", "discounts", reader),
    )
  }

  /**
   * Accepts non-null input only; a null value throws NullPointerException instead of writing JSON
   * null.
   */
  public override fun toJson(writer: JsonWriter, value_: GetCurrentDiscountsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discounts")
    listOfDiscountAdapter.toJson(writer, value_.discounts)
    writer.endObject()
  }
}
