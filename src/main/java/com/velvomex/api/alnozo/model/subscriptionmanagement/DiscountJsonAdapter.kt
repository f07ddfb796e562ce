/*
 * Converts Discount objects to and from JSON objects with keys "title" and "expiration". Reading
 * fills two local variables as keys arrive in any order, then builds the Discount after the object
 * closes; writing emits both keys in a fixed order through the two field adapters.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class DiscountJsonAdapter(moshi: Moshi) : JsonAdapter<Discount>() {

    /**
     * The order of keys here fixes the indexes that selectName returns: 0 for "title" and 1 for
     * "expiration".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "expiration")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "expiration")

    /**
     * The capacity of 30 is exactly the length of "GeneratedJsonAdapter(Discount)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Discount").append(')')
    }

    override fun fromJson(reader: JsonReader): Discount {
        var title: String? = null
        var expiration: ZonedDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for title fails here, and a repeated key overwrites the
                // earlier value, so the last one wins.
                0 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                1 -> expiration = nullableZonedDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A title key that never appeared fails here, while an absent expiration simply stays
        // null.
        return Discount(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            expiration = expiration
        )
    }

    override fun toJson(writer: JsonWriter, value_: Discount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("expiration")
        nullableZonedDateTimeAdapter.toJson(writer, value_.expiration)
        writer.endObject()
    }
}
