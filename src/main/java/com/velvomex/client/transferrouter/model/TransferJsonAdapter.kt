/*
 * Converts Transfer to and from a JSON object with four required fields: two URIs, a Money amount
 * and a TransferType, each handled by an adapter taken from the Moshi instance at construction.
 * fromJson reads names in any order, skips unknown ones, and throws if any field is null or
 * missing. toJson writes the fields in a fixed order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

class TransferJsonAdapter(moshi: Moshi) : JsonAdapter<Transfer>() {
  /**
   * The index of each name here is what selectName returns and what the when branches match on, so
   * reordering names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sourceUri", "destinationUri",
      "amount", "transferType")

  /**
   * One adapter serves both sourceUri and destinationUri.
   */
  private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "sourceUri")

  private val amountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "amount")

  /**
   * TransferType values are read and written under the names set by their Json annotations.
   */
  private val transferTypeAdapter: JsonAdapter<TransferType> = moshi.adapter(TransferType::class.java,
      emptySet(), "transferType")

  override fun fromJson(reader: JsonReader): Transfer {
    var sourceUri: URI? = null
    var destinationUri: URI? = null
    var amount: Money? = null
    var transferType: TransferType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example, "transferType" selects 3, while a key such as "note" selects -1 and is
      // skipped.
      when (reader.selectName(options)) {
        0 -> sourceUri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceUri",
            "sourceUri", reader)
        1 -> destinationUri = uriAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("destinationUri", "destinationUri", reader)
        2 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        // A JSON null for transferType throws here, as it does for every field of Transfer.
        3 -> transferType = transferTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transferType", "transferType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the entire value, nested structures included, keeping the reader aligned on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields left null after the loop were absent, and the first missing one in argument order
    // raises missingProperty.
    return Transfer(
        sourceUri = sourceUri ?: throw Util.missingProperty("sourceUri", "sourceUri", reader),
        destinationUri = destinationUri ?: throw Util.missingProperty("destinationUri",
            "destinationUri", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        transferType = transferType ?: throw Util.missingProperty("transferType", "transferType",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Transfer?) {
    // A null Transfer throws NullPointerException instead of producing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sourceUri")
    uriAdapter.toJson(writer, value_.sourceUri)
    writer.name("destinationUri")
    uriAdapter.toJson(writer, value_.destinationUri)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("transferType")
    transferTypeAdapter.toJson(writer, value_.transferType)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Transfer").append(')')
  }
}
