/*
 * Converts TransactionDetailsStatus to and from a JSON object with type, updatedAt and
 * expectedSettledOn keys. Construction fetches a delegate adapter for each property from the Moshi
 * instance, including the ones for ZonedDateTime and LocalDate. fromJson fills local variables
 * while scanning keys, then requires type and updatedAt. expectedSettledOn may be null or absent.
 * toJson writes the three keys in declaration order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate
import java.time.ZonedDateTime

public class TransactionDetailsStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionDetailsStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "updatedAt", "expectedSettledOn")

  private val typeAdapter: JsonAdapter<TransactionStatusType> =
      moshi.adapter<TransactionStatusType>(TransactionStatusType::class.java, emptySet(), "type")

  /**
   * Delegate lookups run in the constructor, so if the Moshi instance cannot supply an adapter for
   * ZonedDateTime or LocalDate, the failure surfaces when this adapter is created, not on first
   * parse.
   */
  private val updatedAtAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "updatedAt")

  /**
   * Declared with a nullable type, which is why the branch for index 2 stores its result without a
   * null check.
   */
  private val expectedSettledOnAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter<LocalDate?>(LocalDate::class.java, emptySet(), "expectedSettledOn")

  override fun fromJson(reader: JsonReader): TransactionDetailsStatus {
    var type: TransactionStatusType? = null
    var updatedAt: ZonedDateTime? = null
    var expectedSettledOn: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            type = typeAdapter.fromJson(reader)
            if (type == null) {
                throw Util.unexpectedNull("type", "type", reader)
            }
        }
        1 -> {
            updatedAt = updatedAtAdapter.fromJson(reader)
            if (updatedAt == null) {
                throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
            }
        }
        // A JSON null and a missing key both leave expectedSettledOn null, so the two cases cannot
        // be told apart after parsing.
        2 -> expectedSettledOn = expectedSettledOnAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only type and updatedAt are required; an object with type and a null expectedSettledOn but
    // no updatedAt fails on the updatedAt check.
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    if (updatedAt == null) {
      throw Util.missingProperty("updatedAt", "updatedAt", reader)
    }
    return TransactionDetailsStatus(
        type = type,
        updatedAt = updatedAt,
        expectedSettledOn = expectedSettledOn
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionDetailsStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("updatedAt")
    updatedAtAdapter.toJson(writer, value_.updatedAt)
    writer.name("expectedSettledOn")
    // The value is passed even when null, so whether the key appears in the output then depends on
    // the delegate adapter and the writer's null handling.
    expectedSettledOnAdapter.toJson(writer, value_.expectedSettledOn)
    writer.endObject()
  }

  /**
   * 46 = 21 prefix characters + 24 for TransactionDetailsStatus + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TransactionDetailsStatus").append(')') }
}
