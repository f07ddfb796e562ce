/*
 * Reads and writes Allocation JSON for Moshi, translating between the snake_case keys in the
 * options list and the camelCase properties. It gets a delegate adapter for each field from Moshi
 * once, in the constructor. fromJson accepts the keys in any order and skips unknown ones. A
 * required field that holds an explicit null fails with unexpectedNull as soon as it is read. A
 * required key that is absent fails with missingProperty when the object is built.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.card.CardId
import java.net.URL

class AllocationJsonAdapter(moshi: Moshi) : JsonAdapter<Allocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("card_id", "card_name", "amount",
      "card_icon_url")

  private val cardIdAdapter: JsonAdapter<CardId> = moshi.adapter(CardId::class.java, emptySet(),
      "cardId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardName")

  /**
   * javaPrimitiveType asks Moshi for its primitive float adapter, and the value lands in a
   * nullable local so that an absent amount can be detected.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "amount")

  private val nullableURLAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(),
      "cardIconUrl")

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("Allocation").append(')') }

  override fun fromJson(reader: JsonReader): Allocation {
    var cardId: CardId? = null
    var cardName: String? = null
    var amount: Float? = null
    var cardIconUrl: URL? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardId = cardIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
              "card_id", reader)
        1 -> cardName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardName",
              "card_name", reader)
        // A JSON number such as 12.5 becomes 12.5f, and an explicit null throws here instead of
        // defaulting to zero.
        2 -> amount = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        // The URL adapter comes from the Moshi instance, and both a null value and an absent key
        // leave cardIconUrl null.
        3 -> cardIconUrl = nullableURLAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Allocation(
        cardId = cardId ?: throw Util.missingProperty("cardId", "card_id", reader),
        cardName = cardName ?: throw Util.missingProperty("cardName", "card_name", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        cardIconUrl = cardIconUrl
    )
  }

  /**
   * Writes all four keys in the same order as options, and card_icon_url is written through the
   * nullable adapter even when it has no value.
   */
  override fun toJson(writer: JsonWriter, value_: Allocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_id")
    cardIdAdapter.toJson(writer, value_.cardId)
    writer.name("card_name")
    stringAdapter.toJson(writer, value_.cardName)
    writer.name("amount")
    floatAdapter.toJson(writer, value_.amount)
    writer.name("card_icon_url")
    nullableURLAdapter.toJson(writer, value_.cardIconUrl)
    writer.endObject()
  }
}
