/*
 * Maps CreateDeposit to and from a JSON object with three required members: "amount", "imageFront"
 * and "imageBack". fromJson collects each member into a nullable local as it appears, in any
 * order, and checks all three only after the object ends. toJson always writes them in the fixed
 * order amount, imageFront, imageBack.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateDepositJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateDeposit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "imageFront",
      "imageBack")

  private val amountAdapter: JsonAdapter<Money2> = moshi.adapter(Money2::class.java, emptySet(),
      "amount")

  /**
   * One String adapter serves both image fields, and "imageFront" only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageFront")

  public override fun fromJson(reader: JsonReader): CreateDeposit {
    reader.beginObject()
    var amount: Money2? = null
    var imageFront: String? = null
    var imageBack: String? = null
    while (reader.hasNext()) {
      // Each index follows the order of names in options, so reordering that list must be matched
      // here. A repeated member overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> imageFront = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageFront",
            "imageFront", reader)
        2 -> imageBack = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageBack",
            "imageBack", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing member throws on its own, checked in declaration order, so an object lacking
    // both amount and imageBack reports amount.
    return CreateDeposit(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        imageFront = imageFront ?: throw Util.missingProperty("imageFront", "imageFront", reader),
        imageBack = imageBack ?: throw Util.missingProperty("imageBack", "imageBack", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateDeposit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("imageFront")
    stringAdapter.toJson(writer, value_.imageFront)
    writer.name("imageBack")
    stringAdapter.toJson(writer, value_.imageBack)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CreateDeposit").append(')')
  }
}
