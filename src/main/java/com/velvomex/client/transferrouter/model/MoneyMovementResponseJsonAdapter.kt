/*
 * Converts between JSON objects and MoneyMovementResponse values with Moshi. Nested source,
 * destination, path and other model values, and lists of them, go to delegate adapters taken from
 * the same Moshi instance. fromJson reads the eight keys in any order, skips unknown ones, and
 * builds the response after the object ends; toJson writes the eight keys back in options order.
 * Only availableSources and paths are required: each must be present and non-null, though an empty
 * list is accepted. Every other field may be absent or null.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MoneyMovementResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoneyMovementResponse>() {
  /**
   * Nested values are read by the delegate adapters, so an error inside a source, destination or
   * path propagates out of this call. A key seen twice keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): MoneyMovementResponse {
    reader.beginObject()
    var source: MoneyMovementSourceResponse? = null
    var availableSources: List<MoneyMovementSourceResponse>? = null
    var destination: MoneyMovementDestinationResponse? = null
    var availableDestinations: List<MoneyMovementDestinationResponse>? = null
    var minTransferAmount: Money? = null
    var automatedTransfers: AutomatedTransfer? = null
    var paths: List<MoneyMovementPath>? = null
    var disclosure: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // source, destination, minTransferAmount, automatedTransfers and disclosure are optional,
        // so a JSON null simply stores null.
        0 -> source = sourceAdapter.fromJson(reader)
        // availableSources must be a non-null array: [] gives an empty list and passes, while null
        // throws immediately.
        1 -> availableSources = availableSourcesAdapter.fromJson(reader) ?:
            throw unexpectedNull("availableSources", "availableSources", reader)
        2 -> destination = destinationAdapter.fromJson(reader)
        // availableDestinations, unlike availableSources, is a nullable list, so null and absence
        // both leave it null.
        3 -> availableDestinations = availableDestinationsAdapter.fromJson(reader)
        4 -> minTransferAmount = minTransferAmountAdapter.fromJson(reader)
        5 -> automatedTransfers = automatedTransfersAdapter.fromJson(reader)
        // paths follows the same rule as availableSources: an empty array passes and null throws.
        6 -> paths = pathsAdapter.fromJson(reader) ?: throw unexpectedNull("paths", "paths", reader)
        7 -> disclosure = disclosureAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are skipped along with their full value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in argument order, so an object lacking both lists reports
    // availableSources first.
    return MoneyMovementResponse(
        source = source,
        availableSources = availableSources ?: throw missingProperty("availableSources",
            "availableSources", reader),
        destination = destination,
        availableDestinations = availableDestinations,
        minTransferAmount = minTransferAmount,
        automatedTransfers = automatedTransfers,
        paths = paths ?: throw missingProperty("paths", "paths", reader),
        disclosure = disclosure,
    )
  }

  /**
   * Writes all eight keys in options order; null-valued fields are kept or dropped by the writer's
   * serializeNulls setting, and a null value_ is rejected.
   */
  public override fun toJson(writer: JsonWriter, value_: MoneyMovementResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source")
    sourceAdapter.toJson(writer, value_.source)
    writer.name("availableSources")
    availableSourcesAdapter.toJson(writer, value_.availableSources)
    writer.name("destination")
    destinationAdapter.toJson(writer, value_.destination)
    writer.name("availableDestinations")
    availableDestinationsAdapter.toJson(writer, value_.availableDestinations)
    writer.name("minTransferAmount")
    minTransferAmountAdapter.toJson(writer, value_.minTransferAmount)
    writer.name("automatedTransfers")
    automatedTransfersAdapter.toJson(writer, value_.automatedTransfers)
    writer.name("paths")
    pathsAdapter.toJson(writer, value_.paths)
    writer.name("disclosure")
    disclosureAdapter.toJson(writer, value_.disclosure)
    writer.endObject()
  }

  /**
   * 43 matches the exact length of the resulting text: 21 + 21 + 1.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MoneyMovementResponse").append(')') }

  /**
   * The index order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source", "availableSources",
      "destination", "availableDestinations", "minTransferAmount", "automatedTransfers", "paths",
      "disclosure")

  private val sourceAdapter: JsonAdapter<MoneyMovementSourceResponse?> =
      moshi.adapter(MoneyMovementSourceResponse::class.java, emptySet(), "source")

  /**
   * The element type is built with Types.newParameterizedType, so Moshi supplies an adapter for a
   * List of MoneyMovementSourceResponse rather than a raw List.
   */
  private val availableSourcesAdapter: JsonAdapter<List<MoneyMovementSourceResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MoneyMovementSourceResponse::class.java), emptySet(), "availableSources")

  private val destinationAdapter: JsonAdapter<MoneyMovementDestinationResponse?> =
      moshi.adapter(MoneyMovementDestinationResponse::class.java, emptySet(), "destination")

  private val availableDestinationsAdapter: JsonAdapter<List<MoneyMovementDestinationResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MoneyMovementDestinationResponse::class.java), emptySet(), "availableDestinations")

  private val minTransferAmountAdapter: JsonAdapter<Money?> = moshi.adapter(Money::class.java,
      emptySet(), "minTransferAmount")

  private val automatedTransfersAdapter: JsonAdapter<AutomatedTransfer?> =
      moshi.adapter(AutomatedTransfer::class.java, emptySet(), "automatedTransfers")

  /**
   * Each path element is read and written by the adapter Moshi supplies for MoneyMovementPath.
   */
  private val pathsAdapter: JsonAdapter<List<MoneyMovementPath>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MoneyMovementPath::class.java),
      emptySet(), "paths")

  private val disclosureAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "disclosure")
}
