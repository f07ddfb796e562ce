/*
 * Converts AutomaticTransfersAuthorization to and from a JSON object with three required keys.
 * Each value is delegated to an adapter from the Moshi instance, with the transfers array going
 * through a list adapter for AutomaticTransfer elements. Reading accepts keys in any order, skips
 * unknown ones and rejects both null and absent values for all three fields.
 */
package com.velvomex.client.rosie.model.transferauthorization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.rosie.model.TransferAuthorizationScreen

public class AutomaticTransfersAuthorizationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutomaticTransfersAuthorization>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showAuthorizationScreen",
      "screen", "transfers")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "showAuthorizationScreen")

  private val transferAuthorizationScreenAdapter: JsonAdapter<TransferAuthorizationScreen> =
      moshi.adapter(TransferAuthorizationScreen::class.java, emptySet(), "screen")

  private val listOfNullableAutomaticTransferAdapter: JsonAdapter<List<AutomaticTransfer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AutomaticTransfer::class.java), emptySet(), "transfers")

  public override fun fromJson(reader: JsonReader): AutomaticTransfersAuthorization {
    // Kept as a nullable Boolean so that an absent key stays null and is told apart from false;
    // for example {"screen":…,"transfers":[]} ends in a missing-property error, not in
    // showAuthorizationScreen = false.
    var showAuthorizationScreen_: Boolean? = null
    var screen_: TransferAuthorizationScreen? = null
    var transfers_: List<AutomaticTransfer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showAuthorizationScreen_ = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("showAuthorizationScreen", "showAuthorizationScreen", reader)
        1 -> screen_ = transferAuthorizationScreenAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("screen", "screen", reader)
        // An empty array is accepted and yields an empty list; only null or a missing key is
        // refused.
        2 -> transfers_ = listOfNullableAutomaticTransferAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transfers", "transfers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutomaticTransfersAuthorization(
        showAuthorizationScreen = showAuthorizationScreen_ ?: throw Util.missingProperty("showAuthorizationScreen", "showAuthorizationScreen", reader),
        screen = screen_ ?: throw Util.missingProperty("screen", "screen", reader),
        transfers = transfers_ ?: throw Util.missingProperty("transfers", "transfers", reader)
    )
  }

  /**
   * Keys are written in a fixed order no matter how they were read, so a read-then-write round
   * trip may reorder keys and drops any unknown ones.
   */
  public override fun toJson(writer: JsonWriter, value_: AutomaticTransfersAuthorization?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showAuthorizationScreen")
    booleanAdapter.toJson(writer, value_.showAuthorizationScreen)
    writer.name("screen")
    transferAuthorizationScreenAdapter.toJson(writer, value_.screen)
    writer.name("transfers")
    listOfNullableAutomaticTransferAdapter.toJson(writer, value_.transfers)
    writer.endObject()
  }

  /**
   * 53 = 21 for "GeneratedJsonAdapter(" + 31 for the type name + 1 for ')'.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AutomaticTransfersAuthorization").append(')') }
}
