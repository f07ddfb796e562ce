/*
 * Maps a RecommendationCard to and from a JSON object with the keys id, name, imageUrl,
 * description and oneYearReturn. Each field type has its own adapter taken from Moshi at
 * construction. fromJson fills one local per key and builds the card only after the object ends.
 * The first three keys are required and may not be null, while description and oneYearReturn may
 * be null or absent and then stay null. toJson writes all five names in a fixed order, and the
 * writer's serializeNulls setting decides whether a null optional value is emitted or dropped.
 */
package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.CardUuid
import java.net.URL

class RecommendationCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecommendationCard>() {
    /**
     * Order matters: selectName returns the position in this list, and the when branches in
     * fromJson rely on it, with 0 meaning id and 4 meaning oneYearReturn.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "imageUrl", "description", "oneYearReturn")

    private val cardUuidAdapter: JsonAdapter<CardUuid> = moshi.adapter(CardUuid::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "imageUrl")

    /**
     * This adapter is looked up for the same String type as stringAdapter, but its result is
     * stored without a null check, so a JSON null description is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * javaObjectType asks for the boxed java.lang.Float, so a JSON null can come back as null
     * rather than as a primitive.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "oneYearReturn")

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("RecommendationCard").append(')')
        }

    override fun fromJson(reader: JsonReader): RecommendationCard {
        var id: CardUuid? = null
        var name: String? = null
        var imageUrl: URL? = null
        var description: String? = null
        var oneYearReturn: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    id =
                        this.cardUuidAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                1 ->
                    name =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                2 ->
                    imageUrl =
                        this.uRLAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "imageUrl",
                                "imageUrl",
                                reader,
                            )
                // For these optional fields, a JSON null simply leaves the value null, the same as
                // an absent key.
                3 -> description = this.nullableStringAdapter.fromJson(reader)
                4 -> oneYearReturn = this.nullableFloatAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RecommendationCard(
            id =
                id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                ),
            name =
                name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader,
                ),
            imageUrl =
                imageUrl ?: throw Util.missingProperty(
                    "imageUrl",
                    "imageUrl",
                    reader,
                ),
            description = description,
            oneYearReturn = oneYearReturn,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecommendationCard?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        this.cardUuidAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("imageUrl")
        this.uRLAdapter.toJson(writer, value_.imageUrl)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("oneYearReturn")
        this.nullableFloatAdapter.toJson(writer, value_.oneYearReturn)
        writer.endObject()
    }
}
