/*
 * Converts TransferLimitScreen to and from JSON using eight names that match its properties. Moshi
 * supplies the adapters for strings, LimitDisclosure and Money once at construction, and the five
 * optional text fields share stringAdapter. fromJson fills nullable locals in whatever order the
 * names arrive and skips unknown names. After endObject it enforces the one required field,
 * secondaryDisclosure. toJson writes all eight names in declaration order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransferLimitScreenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransferLimitScreen>() {
  /**
   * Positions 0 to 7 here are the branch numbers in fromJson, so adding or reordering a name means
   * updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "pathTitle",
      "pathSubtitle", "primaryDisclosure", "secondaryDisclosure", "errorMessage",
      "maxTransferAmountText", "maxTransferAmount")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "title")

  private val limitDisclosureAdapter: JsonAdapter<LimitDisclosure?> =
      moshi.adapter(LimitDisclosure::class.java, kotlin.collections.emptySet(),
      "primaryDisclosure")

  /**
   * This adapter is typed as non-null String and is used only for secondaryDisclosure; fromJson
   * turns a null result from it into an exception.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "secondaryDisclosure")

  private val moneyAdapter: JsonAdapter<Money?> = moshi.adapter(Money::class.java,
      kotlin.collections.emptySet(), "maxTransferAmount")

  public override fun fromJson(reader: JsonReader): TransferLimitScreen {
    var title: String? = null
    var pathTitle: String? = null
    var pathSubtitle: String? = null
    var primaryDisclosure: LimitDisclosure? = null
    var secondaryDisclosure: String? = null
    var errorMessage: String? = null
    var maxTransferAmountText: String? = null
    var maxTransferAmount: Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> pathTitle = stringAdapter.fromJson(reader)
        2 -> pathSubtitle = stringAdapter.fromJson(reader)
        3 -> primaryDisclosure = limitDisclosureAdapter.fromJson(reader)
        // Example: {"secondaryDisclosure": null} throws here through Util.unexpectedNull, while
        // leaving the name out reaches Util.missingProperty when the object is built.
        4 -> secondaryDisclosure = nullableStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("secondaryDisclosure", "secondaryDisclosure", reader)
        5 -> errorMessage = stringAdapter.fromJson(reader)
        6 -> maxTransferAmountText = stringAdapter.fromJson(reader)
        // maxTransferAmount stays null when its name is absent, unlike availableAmount in
        // TransferLimit, which is required.
        7 -> maxTransferAmount = moneyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace before any required-field check, so a missing
    // secondaryDisclosure is reported only after the whole object has been read.
    reader.endObject()
    return TransferLimitScreen(
        title = title,
        pathTitle = pathTitle,
        pathSubtitle = pathSubtitle,
        primaryDisclosure = primaryDisclosure,
        secondaryDisclosure = secondaryDisclosure ?: throw
            Util.missingProperty("secondaryDisclosure", "secondaryDisclosure", reader),
        errorMessage = errorMessage,
        maxTransferAmountText = maxTransferAmountText,
        maxTransferAmount = maxTransferAmount
    )
  }

  /**
   * A null value is rejected rather than written as JSON null; a caller that needs JSON null must
   * wrap this adapter with nullSafe(), as the message says.
   */
  public override fun toJson(writer: JsonWriter, value: TransferLimitScreen?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("pathTitle")
    stringAdapter.toJson(writer, value.pathTitle)
    writer.name("pathSubtitle")
    stringAdapter.toJson(writer, value.pathSubtitle)
    writer.name("primaryDisclosure")
    limitDisclosureAdapter.toJson(writer, value.primaryDisclosure)
    writer.name("secondaryDisclosure")
    nullableStringAdapter.toJson(writer, value.secondaryDisclosure)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value.errorMessage)
    writer.name("maxTransferAmountText")
    stringAdapter.toJson(writer, value.maxTransferAmountText)
    writer.name("maxTransferAmount")
    moneyAdapter.toJson(writer, value.maxTransferAmount)
    writer.endObject()
  }

  /**
   * The capacity of 41 is the exact length of GeneratedJsonAdapter(TransferLimitScreen): 21 + 19 +
   * 1.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TransferLimitScreen").append(')') }
}
