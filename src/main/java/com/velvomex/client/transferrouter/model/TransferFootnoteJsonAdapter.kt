/*
 * Reads and writes TransferFootnote as a JSON object with the names symbol, key and body. Each
 * value goes through an adapter that the given Moshi builds once in the constructor. fromJson
 * gathers the fields into nullable locals in whatever order they arrive and builds the object only
 * after the closing brace. toJson writes the three names in a fixed order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TransferFootnoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransferFootnote>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for symbol, 1
   * for key, 2 for body and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("symbol", "key", "body")

  private val symbolAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
      "symbol")

  private val keyAdapter: JsonAdapter<TransferFootnoteKey> =
      moshi.adapter(TransferFootnoteKey::class.java, kotlin.collections.emptySet(), "key")

  private val bodyAdapter: JsonAdapter<List<FootnoteBody>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      FootnoteBody::class.java), kotlin.collections.emptySet(), "body")

  public override fun fromJson(reader: JsonReader): TransferFootnote {
    var symbol: String? = null
    var key: TransferFootnoteKey? = null
    var body: List<FootnoteBody>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> symbol = symbolAdapter.fromJson(reader)
        // A key or body that is present but null throws at once; one that is absent throws later,
        // through Util.missingProperty, when the object is built.
        1 -> key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName and then skipValue are both
          // needed to reach the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransferFootnote(
        symbol = symbol,
        key = key ?: throw Util.missingProperty("key", "key", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TransferFootnote?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("symbol")
    symbolAdapter.toJson(writer, value.symbol)
    writer.name("key")
    keyAdapter.toJson(writer, value.key)
    writer.name("body")
    bodyAdapter.toJson(writer, value.body)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length of GeneratedJsonAdapter(TransferFootnote): 21 + 16 + 1.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TransferFootnote").append(')') }
}
