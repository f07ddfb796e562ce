/*
 * Converts BrowseBookmarkedCard to and from a JSON object with six keys. Each field type gets its
 * own adapter from Moshi at construction, and imageUrl and title share the non-null String
 * adapter. While reading, id, cardUuid, imageUrl and title must be present and non-null or an
 * exception is thrown. Description and oneYearReturn stay null when they are absent or explicitly
 * null. Writing always emits all six keys, with JSON null for the optional ones when they are
 * null.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrowseBookmarkedCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrowseBookmarkedCard>() {
    /**
     * This order is what the when branches below match: 0 for id through 5 for oneYearReturn, and
     * -1 for any other key.
     */
    private val options: Options =
        Options.of("id", "cardUuid", "imageUrl", "title", "description", "oneYearReturn")

    private val cardIdAdapter: JsonAdapter<CardId> = moshi.adapter(CardId::class.java, emptySet(), "id")
    private val cardUuidAdapter: JsonAdapter<CardUuid> = moshi.adapter(CardUuid::class.java, emptySet(), "cardUuid")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageUrl")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * javaObjectType requests the boxed Float, so this adapter can read and write null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "oneYearReturn")

    override fun toString(): String = "GeneratedJsonAdapter(BrowseBookmarkedCard)"

    override fun fromJson(reader: JsonReader): BrowseBookmarkedCard {
        reader.beginObject()
        var id: CardId? = null
        var cardUuid: CardUuid? = null
        var imageUrl: String? = null
        var title: String? = null
        var description: String? = null
        var oneYearReturn: Float? = null
        while (reader.hasNext()) {
            // Required fields throw as soon as a present key carries null. A later duplicate key
            // replaces an earlier value.
            when (reader.selectName(options)) {
                0 -> id = cardIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> cardUuid = cardUuidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardUuid", "cardUuid", reader)
                2 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                3 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // No null check here, so an explicit null and an absent key both leave description
                // null.
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> oneYearReturn = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are detected only here, after the whole object is read, so the
        // first missing one in constructor order is the one reported.
        return BrowseBookmarkedCard(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            cardUuid = cardUuid ?: throw Util.missingProperty("cardUuid", "cardUuid", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description,
            oneYearReturn = oneYearReturn,
        )
    }

    override fun toJson(writer: JsonWriter, value: BrowseBookmarkedCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        cardIdAdapter.toJson(writer, value.id)
        writer.name("cardUuid")
        cardUuidAdapter.toJson(writer, value.cardUuid)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        // Optional fields are written even when null, so the output always has all six keys.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("oneYearReturn")
        nullableFloatAdapter.toJson(writer, value.oneYearReturn)
        writer.endObject()
    }
}
