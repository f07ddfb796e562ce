/*
 * Converts a UserInvestment to and from a JSON object with Moshi. Three delegate adapters handle
 * the values: one for the seven float fields, one for the seven string fields and one for the two
 * boolean fields. The options table maps each known key to an index that fromJson switches on.
 * fromJson collects each field into a nullable local, and only after the object closes does it
 * require all sixteen before building the instance. toJson writes the same sixteen keys in a fixed
 * order.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class UserInvestmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserInvestment>() {
  /**
   * The key order matters because selectName returns the position of the matched string. For
   * example "position" yields 4 and lands in the branch that assigns position. Reordering or
   * inserting a name without renumbering the when branches would send values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("averagePrice", "averagePriceFormatted",
      "initialInvestment", "initialInvestmentFormatted", "position", "positionFormatted",
      "currentValue", "currentValueFormatted", "rateOfReturn", "rateOfReturnFormatted",
      "percentOfStash", "percentOfStashFormatted", "totalGain", "totalGainFormatted",
      "hasPendingTransaction", "hasPosition")

  /**
   * One float adapter serves all seven numeric fields, even though the lookup names only
   * averagePrice.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "averagePrice")

  /**
   * Shared by all seven formatted string fields, the same way the float adapter is shared.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "averagePriceFormatted")

  /**
   * Shared by both boolean fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasPendingTransaction")

  /**
   * Capacity 36 is the exact length of the result: 21 characters for the prefix with its opening
   * parenthesis, 14 for UserInvestment and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserInvestment").append(')') }

  /**
   * Reads one JSON object with its keys in any order. If a key appears twice, the later value
   * overwrites the earlier one. Keys not in options are skipped, so extra fields in the payload
   * are tolerated. An explicit JSON null for a known key fails at once. An absent key fails only
   * after the whole object has been read.
   */
  public override fun fromJson(reader: JsonReader): UserInvestment {
    // Each local stays null until its key is read, which is how the checks after endObject tell a
    // missing key from a present one.
    var averagePrice: Float? = null
    var averagePriceFormatted: String? = null
    var initialInvestment: Float? = null
    var initialInvestmentFormatted: String? = null
    var position: Float? = null
    var positionFormatted: String? = null
    var currentValue: Float? = null
    var currentValueFormatted: String? = null
    var rateOfReturn: Float? = null
    var rateOfReturnFormatted: String? = null
    var percentOfStash: Float? = null
    var percentOfStashFormatted: String? = null
    var totalGain: Float? = null
    var totalGainFormatted: String? = null
    var hasPendingTransaction: Boolean? = null
    var hasPosition: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null stored here could not be told apart from an absent key later, so it is rejected
          // immediately with an error naming the field.
          averagePrice = floatAdapter.fromJson(reader)
          if (averagePrice == null) {
              throw unexpectedNull("averagePrice", "averagePrice", reader)
          }
        }
        1 -> {
          averagePriceFormatted = stringAdapter.fromJson(reader)
          if (averagePriceFormatted == null) {
              throw unexpectedNull("averagePriceFormatted", "averagePriceFormatted", reader)
          }
        }
        2 -> {
          initialInvestment = floatAdapter.fromJson(reader)
          if (initialInvestment == null) {
              throw unexpectedNull("initialInvestment", "initialInvestment", reader)
          }
        }
        3 -> {
          initialInvestmentFormatted = stringAdapter.fromJson(reader)
          if (initialInvestmentFormatted == null) {
              throw unexpectedNull("initialInvestmentFormatted", "initialInvestmentFormatted",
                  reader)
          }
        }
        4 -> {
          position = floatAdapter.fromJson(reader)
          if (position == null) {
              throw unexpectedNull("position", "position", reader)
          }
        }
        5 -> {
          positionFormatted = stringAdapter.fromJson(reader)
          if (positionFormatted == null) {
              throw unexpectedNull("positionFormatted", "positionFormatted", reader)
          }
        }
        6 -> {
          currentValue = floatAdapter.fromJson(reader)
          if (currentValue == null) {
              throw unexpectedNull("currentValue", "currentValue", reader)
          }
        }
        7 -> {
          currentValueFormatted = stringAdapter.fromJson(reader)
          if (currentValueFormatted == null) {
              throw unexpectedNull("currentValueFormatted", "currentValueFormatted", reader)
          }
        }
        8 -> {
          rateOfReturn = floatAdapter.fromJson(reader)
          if (rateOfReturn == null) {
              throw unexpectedNull("rateOfReturn", "rateOfReturn", reader)
          }
        }
        9 -> {
          rateOfReturnFormatted = stringAdapter.fromJson(reader)
          if (rateOfReturnFormatted == null) {
              throw unexpectedNull("rateOfReturnFormatted", "rateOfReturnFormatted", reader)
          }
        }
        10 -> {
          percentOfStash = floatAdapter.fromJson(reader)
          if (percentOfStash == null) {
              throw unexpectedNull("percentOfStash", "percentOfStash", reader)
          }
        }
        11 -> {
          percentOfStashFormatted = stringAdapter.fromJson(reader)
          if (percentOfStashFormatted == null) {
              throw unexpectedNull("percentOfStashFormatted", "percentOfStashFormatted", reader)
          }
        }
        12 -> {
          totalGain = floatAdapter.fromJson(reader)
          if (totalGain == null) {
              throw unexpectedNull("totalGain", "totalGain", reader)
          }
        }
        13 -> {
          totalGainFormatted = stringAdapter.fromJson(reader)
          if (totalGainFormatted == null) {
              throw unexpectedNull("totalGainFormatted", "totalGainFormatted", reader)
          }
        }
        14 -> {
          hasPendingTransaction = booleanAdapter.fromJson(reader)
          if (hasPendingTransaction == null) {
              throw unexpectedNull("hasPendingTransaction", "hasPendingTransaction", reader)
          }
        }
        15 -> {
          hasPosition = booleanAdapter.fromJson(reader)
          if (hasPosition == null) {
              throw unexpectedNull("hasPosition", "hasPosition", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so the name has to be skipped before
          // its value. skipValue then drops the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required-field checks, so a malformed object fails with a
    // structural error before any missing-property error.
    reader.endObject()
    // The checks run in declaration order and stop at the first gap. Example: for {"averagePrice":
    // 1.5, "extra": 2}, extra is skipped and averagePrice passes. The error then reports
    // averagePriceFormatted, even though fifteen fields are absent.
    if (averagePrice == null) {
      throw missingProperty("averagePrice", "averagePrice", reader)
    }
    if (averagePriceFormatted == null) {
      throw missingProperty("averagePriceFormatted", "averagePriceFormatted", reader)
    }
    if (initialInvestment == null) {
      throw missingProperty("initialInvestment", "initialInvestment", reader)
    }
    if (initialInvestmentFormatted == null) {
      throw missingProperty("initialInvestmentFormatted", "initialInvestmentFormatted", reader)
    }
    if (position == null) {
      throw missingProperty("position", "position", reader)
    }
    if (positionFormatted == null) {
      throw missingProperty("positionFormatted", "positionFormatted", reader)
    }
    if (currentValue == null) {
      throw missingProperty("currentValue", "currentValue", reader)
    }
    if (currentValueFormatted == null) {
      throw missingProperty("currentValueFormatted", "currentValueFormatted", reader)
    }
    if (rateOfReturn == null) {
      throw missingProperty("rateOfReturn", "rateOfReturn", reader)
    }
    if (rateOfReturnFormatted == null) {
      throw missingProperty("rateOfReturnFormatted", "rateOfReturnFormatted", reader)
    }
    if (percentOfStash == null) {
      throw missingProperty("percentOfStash", "percentOfStash", reader)
    }
    if (percentOfStashFormatted == null) {
      throw missingProperty("percentOfStashFormatted", "percentOfStashFormatted", reader)
    }
    if (totalGain == null) {
      throw missingProperty("totalGain", "totalGain", reader)
    }
    if (totalGainFormatted == null) {
      throw missingProperty("totalGainFormatted", "totalGainFormatted", reader)
    }
    if (hasPendingTransaction == null) {
      throw missingProperty("hasPendingTransaction", "hasPendingTransaction", reader)
    }
    if (hasPosition == null) {
      throw missingProperty("hasPosition", "hasPosition", reader)
    }
    // Every local has passed a null check by this point, so Kotlin smart-casts each one to its
    // non-null type for the constructor.
    return UserInvestment(
        averagePrice = averagePrice,
        averagePriceFormatted = averagePriceFormatted,
        initialInvestment = initialInvestment,
        initialInvestmentFormatted = initialInvestmentFormatted,
        position = position,
        positionFormatted = positionFormatted,
        currentValue = currentValue,
        currentValueFormatted = currentValueFormatted,
        rateOfReturn = rateOfReturn,
        rateOfReturnFormatted = rateOfReturnFormatted,
        percentOfStash = percentOfStash,
        percentOfStashFormatted = percentOfStashFormatted,
        totalGain = totalGain,
        totalGainFormatted = totalGainFormatted,
        hasPendingTransaction = hasPendingTransaction,
        hasPosition = hasPosition,
    )
  }

  /**
   * Writes all sixteen keys in the options order, whatever order they were read in, so the output
   * never omits a field.
   */
  public override fun toJson(writer: JsonWriter, value_: UserInvestment?) {
    // Null is refused here, so a nullable UserInvestment elsewhere needs the nullSafe wrapper
    // named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name call must be followed by exactly one value before the next name, which is why
    // every name is paired with a single delegate write.
    writer.name("averagePrice")
    floatAdapter.toJson(writer, value_.averagePrice)
    writer.name("averagePriceFormatted")
    stringAdapter.toJson(writer, value_.averagePriceFormatted)
    writer.name("initialInvestment")
    floatAdapter.toJson(writer, value_.initialInvestment)
    writer.name("initialInvestmentFormatted")
    stringAdapter.toJson(writer, value_.initialInvestmentFormatted)
    writer.name("position")
    floatAdapter.toJson(writer, value_.position)
    writer.name("positionFormatted")
    stringAdapter.toJson(writer, value_.positionFormatted)
    writer.name("currentValue")
    floatAdapter.toJson(writer, value_.currentValue)
    writer.name("currentValueFormatted")
    stringAdapter.toJson(writer, value_.currentValueFormatted)
    writer.name("rateOfReturn")
    floatAdapter.toJson(writer, value_.rateOfReturn)
    writer.name("rateOfReturnFormatted")
    stringAdapter.toJson(writer, value_.rateOfReturnFormatted)
    writer.name("percentOfStash")
    floatAdapter.toJson(writer, value_.percentOfStash)
    writer.name("percentOfStashFormatted")
    stringAdapter.toJson(writer, value_.percentOfStashFormatted)
    writer.name("totalGain")
    floatAdapter.toJson(writer, value_.totalGain)
    writer.name("totalGainFormatted")
    stringAdapter.toJson(writer, value_.totalGainFormatted)
    writer.name("hasPendingTransaction")
    booleanAdapter.toJson(writer, value_.hasPendingTransaction)
    writer.name("hasPosition")
    booleanAdapter.toJson(writer, value_.hasPosition)
    writer.endObject()
  }
}
