/*
 * Converts VirtualCardData to and from a JSON object with four required fields: two strings, a
 * YearMonth and an int. fromJson collects each field into a nullable local as its key appears, in
 * any order. It then builds the object only after endObject, once all four are present. toJson
 * always writes the four keys in a fixed order: cardNumber, cvv, expiration, totalDaysValid.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.YearMonth

class VirtualCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<VirtualCardData>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches 0 to 3
   * below depend on this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("cardNumber", "cvv", "expiration", "totalDaysValid")

  /**
   * A single String adapter serves both cardNumber and cvv, since both are plain non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardNumber")

  /**
   * This adapter's creation depends on the given Moshi having a YearMonth adapter, because the
   * JSON form of expiration is defined there.
   */
  private val yearMonthAdapter: JsonAdapter<YearMonth> = moshi.adapter(YearMonth::class.java, emptySet(),
      "expiration")

  /**
   * Asks for the primitive int type, which javaPrimitiveType always gives for Int, so the !!
   * cannot fail here.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "totalDaysValid")

  override fun fromJson(reader: JsonReader): VirtualCardData {
    var cardNumber: String? = null
    var cvv: String? = null
    var expiration: YearMonth? = null
    var totalDaysValid: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order; unknown keys are skipped, and a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cardNumber = stringAdapter.fromJson(reader)
          if (cardNumber == null) {
            throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
          }
        }
        1 -> {
          cvv = stringAdapter.fromJson(reader)
          if (cvv == null) {
            throw Util.unexpectedNull("cvv", "cvv", reader)
          }
        }
        2 -> {
          expiration = yearMonthAdapter.fromJson(reader)
          if (expiration == null) {
            throw Util.unexpectedNull("expiration", "expiration", reader)
          }
        }
        3 -> {
          totalDaysValid = intAdapter.fromJson(reader)
          if (totalDaysValid == null) {
            throw Util.unexpectedNull("totalDaysValid", "totalDaysValid", reader)
          }
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so if several fields are missing, the error names the first:
    // cardNumber, then cvv, expiration and totalDaysValid.
    return VirtualCardData(
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
        cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
        expiration = expiration ?: throw Util.missingProperty("expiration", "expiration", reader),
        totalDaysValid = totalDaysValid ?: throw Util.missingProperty("totalDaysValid", "totalDaysValid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VirtualCardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("cvv")
    stringAdapter.toJson(writer, value_.cvv)
    writer.name("expiration")
    yearMonthAdapter.toJson(writer, value_.expiration)
    writer.name("totalDaysValid")
    intAdapter.toJson(writer, value_.totalDaysValid)
    writer.endObject()
  }

  /**
   * 21 + 15 ("VirtualCardData") + 1 = 37 characters exactly.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VirtualCardData").append(')') }
}
