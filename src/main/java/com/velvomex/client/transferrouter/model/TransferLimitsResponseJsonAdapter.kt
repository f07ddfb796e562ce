/*
 * Converts TransferLimitsResponse to and from a JSON object with the keys transferLimits,
 * effectiveLimit and screen. Each value goes through a per-field adapter that is taken from the
 * Moshi instance once, in the constructor. Reading accepts the keys in any order and builds the
 * response only after the whole object has been consumed. Writing emits the three keys in that
 * fixed order. The first two fields are required, while screen may be null or absent.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TransferLimitsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransferLimitsResponse>() {
  /**
   * The order of the keys here sets the indices that fromJson matches: 0 is transferLimits, 1 is
   * effectiveLimit and 2 is screen.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transferLimits", "effectiveLimit",
      "screen")

  /**
   * Built for the parameterized List<TransferLimit> type, so each element is decoded by the
   * adapter Moshi resolves for TransferLimit.
   */
  private val transferLimitsAdapter: JsonAdapter<List<TransferLimit>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TransferLimit::class.java),
      emptySet(), "transferLimits")

  private val effectiveLimitAdapter: JsonAdapter<EffectiveLimit> =
      moshi.adapter(EffectiveLimit::class.java, emptySet(), "effectiveLimit")

  private val screenAdapter: JsonAdapter<TransferLimitScreen?> =
      moshi.adapter(TransferLimitScreen::class.java, emptySet(), "screen")

  public override fun fromJson(reader: JsonReader): TransferLimitsResponse {
    // Each slot stays null until its key is read; if a key appears twice, the later value
    // overwrites the earlier one.
    var transferLimits: List<TransferLimit>? = null
    var effectiveLimit: EffectiveLimit? = null
    var screen: TransferLimitScreen? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> transferLimits = transferLimitsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transferLimits", "transferLimits", reader)
        1 -> effectiveLimit = effectiveLimitAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("effectiveLimit", "effectiveLimit", reader)
        // No null check here, so an explicit JSON null and a missing key both leave screen null.
        2 -> screen = screenAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only after endObject. An absent transferLimits or effectiveLimit
    // fails here via missingProperty, whereas an explicit null has already failed inside the loop
    // via unexpectedNull.
    return TransferLimitsResponse(
        transferLimits = transferLimits ?: throw Util.missingProperty("transferLimits",
            "transferLimits", reader),
        effectiveLimit = effectiveLimit ?: throw Util.missingProperty("effectiveLimit",
            "effectiveLimit", reader),
        screen = screen
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransferLimitsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transferLimits")
    transferLimitsAdapter.toJson(writer, value_.transferLimits)
    writer.name("effectiveLimit")
    effectiveLimitAdapter.toJson(writer, value_.effectiveLimit)
    // The screen key is written even when the value is null.
    writer.name("screen")
    screenAdapter.toJson(writer, value_.screen)
    writer.endObject()
  }

  /**
   * The initial capacity of 44 equals the length of the label it builds: 21 + 22 + 1 characters.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TransferLimitsResponse").append(')') }
}
