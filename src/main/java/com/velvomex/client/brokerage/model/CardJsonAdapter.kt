/*
 * Converts a Card to and from a JSON object with the keys cardUuid, name, imageUrl and
 * userInvestment. The constructor resolves one delegate adapter per field type from the given
 * Moshi instance. fromJson collects each known value into a nullable local and builds the Card
 * after the closing brace, while toJson writes the four keys back in that fixed order.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

/**
 * Moshi adapter for [Card].
 */
public class CardJsonAdapter(moshi: Moshi) : JsonAdapter<Card>() {
    /**
     * Position in this list is the index selectName returns: cardUuid 0, name 1, imageUrl 2,
     * userInvestment 3. The when branches in fromJson match on these numbers, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cardUuid",
        "name",
        "imageUrl",
        "userInvestment",
    )

    private val cardUuidAdapter: JsonAdapter<CardUuid> =
        moshi.adapter(CardUuid::class.java, emptySet(), "cardUuid")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val urlAdapter: JsonAdapter<URL> =
        moshi.adapter(URL::class.java, emptySet(), "imageUrl")

    private val nullableUserInvestmentAdapter: JsonAdapter<UserInvestment?> =
        moshi.adapter(UserInvestment::class.java, emptySet(), "userInvestment")

    /**
     * Capacity 26 is the exact result length: 21 for the prefix, 4 for Card, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Card").append(')')
    }

    /**
     * Keys may come in any order, and a repeated key keeps its last value. An explicit null on a
     * required key throws at once, while an absent one is caught only when the Card is built.
     */
    override fun fromJson(reader: JsonReader): Card {
        var cardUuid: CardUuid? = null
        var name: String? = null
        var imageUrl: URL? = null
        var userInvestment: UserInvestment? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cardUuid = this.cardUuidAdapter.fromJson(reader)
                    if (cardUuid == null) {
                        throw Util.unexpectedNull("cardUuid", "cardUuid", reader)
                    }
                }

                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                2 -> {
                    imageUrl = this.urlAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }

                3 -> {
                    // No null check: an absent key and an explicit null both leave userInvestment
                    // null.
                    userInvestment = this.nullableUserInvestmentAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return Card(
            cardUuid = cardUuid ?: throw Util.missingProperty("cardUuid", "cardUuid", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            userInvestment = userInvestment,
        )
    }

    /**
     * Throws rather than writing a JSON null; callers holding a possibly null Card must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Card?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("cardUuid")
        this.cardUuidAdapter.toJson(writer, value_.cardUuid)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("imageUrl")
        this.urlAdapter.toJson(writer, value_.imageUrl)
        // The key is written even when userInvestment is null, and the delegate receives that
        // null.
        writer.name("userInvestment")
        this.nullableUserInvestmentAdapter.toJson(writer, value_.userInvestment)
        writer.endObject()
    }
}
