/*
 * Converts between JSON objects and MoneyMovementPath values with Moshi. fromJson collects the
 * five keys in any order, skips unknown ones, then builds the path after the object ends; toJson
 * writes them back in options order. sourceUri, destinationUri and minTransferAmount are required
 * and non-null, while transferAvailability and fee may be null or absent.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.net.URI

class MoneyMovementPathJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoneyMovementPath>() {
  /**
   * A repeated key keeps its last value. A null required value throws as soon as it is read; an
   * absent one throws only after endObject.
   */
  public override fun fromJson(reader: JsonReader): MoneyMovementPath {
    reader.beginObject()
    var sourceUri: URI? = null
    var destinationUri: URI? = null
    var minTransferAmount: Money? = null
    var transferAvailability: String? = null
    var fee: PathFee? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // sourceUri and destinationUri share one URI adapter, so any change to how URIs are read
        // affects both.
        0 -> sourceUri = uriAdapter.fromJson(reader) ?: throw unexpectedNull("sourceUri",
            "sourceUri", reader)
        1 -> destinationUri = uriAdapter.fromJson(reader) ?: throw unexpectedNull("destinationUri",
            "destinationUri", reader)
        2 -> minTransferAmount = minTransferAmountAdapter.fromJson(reader) ?:
            throw unexpectedNull("minTransferAmount", "minTransferAmount", reader)
        3 -> transferAvailability = nullableStringAdapter.fromJson(reader)
        4 -> fee = feeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, however deeply nested, are skipped so the read
          // continues.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported in argument order: with only minTransferAmount present,
    // sourceUri is the one reported.
    return MoneyMovementPath(
        sourceUri = sourceUri ?: throw missingProperty("sourceUri", "sourceUri", reader),
        destinationUri = destinationUri ?: throw missingProperty("destinationUri",
            "destinationUri", reader),
        minTransferAmount = minTransferAmount ?: throw missingProperty("minTransferAmount",
            "minTransferAmount", reader),
        transferAvailability = transferAvailability,
        fee = fee,
    )
  }

  /**
   * All five keys are written; null-valued optional fields are kept or dropped according to the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: MoneyMovementPath?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sourceUri")
    uriAdapter.toJson(writer, value_.sourceUri)
    writer.name("destinationUri")
    uriAdapter.toJson(writer, value_.destinationUri)
    writer.name("minTransferAmount")
    minTransferAmountAdapter.toJson(writer, value_.minTransferAmount)
    writer.name("transferAvailability")
    nullableStringAdapter.toJson(writer, value_.transferAvailability)
    writer.name("fee")
    feeAdapter.toJson(writer, value_.fee)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the resulting text: 21 + 17 + 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MoneyMovementPath").append(')') }

  /**
   * Positions 0 to 4 are the branch numbers in fromJson and must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sourceUri", "destinationUri",
      "minTransferAmount", "transferAvailability", "fee")

  private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(),
      "sourceUri")

  private val minTransferAmountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java,
      emptySet(), "minTransferAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "transferAvailability")

  private val feeAdapter: JsonAdapter<PathFee?> = moshi.adapter(PathFee::class.java, emptySet(),
      "fee")
}
