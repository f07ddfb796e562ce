/*
 * Converts ContextualDestination to and from a JSON object with six keys that match the property
 * names. Each value is handled by a sub-adapter created from the Moshi instance at construction.
 * fromJson scans the object once, stores each recognised value in a nullable local and skips all
 * other keys. The constructor call after endObject then enforces which fields are required. toJson
 * writes all six keys in a fixed order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.net.URI
import java.net.URL

public class ContextualDestinationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContextualDestination>() {
    /**
     * The order sets the indices returned by selectName: uri 0, name 1, description 2, iconUrl 3,
     * estimatedProcessingTime 4 and maxAmount 5, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "name", "description", "iconUrl",
            "estimatedProcessingTime", "maxAmount")

    private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "uri")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    private val iconUrlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "iconUrl")

    private val estimatedProcessingTimeAdapter: JsonAdapter<EstimatedProcessingTime> =
            moshi.adapter(EstimatedProcessingTime::class.java, emptySet(),
            "estimatedProcessingTime")

    private val maxAmountAdapter: JsonAdapter<Money?> = moshi.adapter(Money::class.java, emptySet(), "maxAmount")

    /**
     * 43 is 21 prefix characters plus 21 for the name plus 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ContextualDestination").append(')')
    }

    public override fun fromJson(reader: JsonReader): ContextualDestination {
        var uri: URI? = null
        var name: String? = null
        var description: String? = null
        var iconUrl: URL? = null
        var estimatedProcessingTime: EstimatedProcessingTime? = null
        var maxAmount: Money? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Non-null fields reject an explicit null immediately; for example, "name": null
                // throws before any later keys are read.
                0 -> uri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // description and maxAmount are nullable, so an explicit null is stored and an
                // absent key leaves null; neither case throws.
                2 -> description = descriptionAdapter.fromJson(reader)
                3 -> iconUrl = iconUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "iconUrl",
                        reader)
                4 -> estimatedProcessingTime =
                        estimatedProcessingTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimatedProcessingTime",
                    "estimatedProcessingTime", reader)
                5 -> maxAmount = maxAmountAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The four non-null fields are checked in declaration order, so input missing both uri and
        // name reports uri first.
        return ContextualDestination(
            uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
            estimatedProcessingTime =
                    estimatedProcessingTime ?: throw Util.missingProperty("estimatedProcessingTime",
            "estimatedProcessingTime", reader),
            maxAmount = maxAmount)
    }

    public override fun toJson(writer: JsonWriter, value_: ContextualDestination?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        uriAdapter.toJson(writer, value_.uri)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        // A null description is passed to its adapter rather than skipped; whether the key then
        // appears depends on the writer's serializeNulls setting.
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("iconUrl")
        iconUrlAdapter.toJson(writer, value_.iconUrl)
        writer.name("estimatedProcessingTime")
        estimatedProcessingTimeAdapter.toJson(writer, value_.estimatedProcessingTime)
        writer.name("maxAmount")
        maxAmountAdapter.toJson(writer, value_.maxAmount)
        writer.endObject()
    }
}
