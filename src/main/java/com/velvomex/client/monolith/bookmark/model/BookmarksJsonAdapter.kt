/*
 * Converts Bookmarks to and from a JSON object with keys card_id and user_id. Each field is
 * delegated to the CardId or UserId adapter that the given Moshi resolves. Reading keeps the last
 * value seen per key, skips unknown keys and then requires both fields. Writing emits both keys in
 * a fixed order.
 */
package com.velvomex.client.monolith.bookmark.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.UserId

class BookmarksJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Bookmarks>() {
  /**
   * The position of each name here is the index selectName returns: 0 for card_id and 1 for
   * user_id, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card_id", "user_id")

  private val cardIdAdapter: JsonAdapter<CardId> = moshi.adapter(CardId::class.java, emptySet(), "cardId")

  private val userIdAdapter: JsonAdapter<UserId> = moshi.adapter(UserId::class.java, emptySet(), "userId")

  override fun fromJson(reader: JsonReader): Bookmarks {
    var cardId: CardId? = null
    var userId: UserId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unlisted key such as "extra" yields -1, so its name and value are skipped and parsing
      // moves on.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails right away; a repeated key overwrites the earlier value.
        0 -> cardId = cardIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId",
            "card_id", reader)
        1 -> userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, which is reported here as a missing
    // property, e.g. {"card_id":5} fails on user_id.
    return Bookmarks(
        cardId = cardId ?: throw Util.missingProperty("cardId", "card_id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: Bookmarks?) {
    // A null value is rejected because this adapter writes only non-null objects.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_id")
    cardIdAdapter.toJson(writer, value.cardId)
    writer.name("user_id")
    userIdAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  /**
   * 31 is the exact length of "GeneratedJsonAdapter(Bookmarks)".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Bookmarks").append(')')
  }
}
