/*
 * Converts a Source to and from a JSON object, delegating each field's value to an adapter looked
 * up from Moshi once, at construction. Reading matches each key against a fixed name table and
 * keeps each value in a local. The Source is built only after the whole object is consumed, and
 * this fails if a required field never appeared. Writing emits all ten keys in a fixed order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI
import java.net.URL

class SourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Source>() {
    /**
     * This is the key table for selectName. Each name's position is the index tested by the when
     * branches in fromJson, so reordering names here without renumbering those branches routes
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "name", "description",
            "type", "iconUrl", "estimatedProcessingTime", "actionRequired", "fundType",
            "errorMessage", "availableBalance")

    private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "uri")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * This adapter is shared with errorMessage in both fromJson and toJson, because both fields
     * are nullable strings.
     */
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    private val typeAdapter: JsonAdapter<AccountType> = moshi.adapter(AccountType::class.java, emptySet(),
            "type")

    private val iconUrlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "iconUrl")

    private val processingTimeAdapter: JsonAdapter<EstimatedProcessingTime> =
            moshi.adapter(EstimatedProcessingTime::class.java, emptySet(), "estimatedProcessingTime")

    private val actionRequiredAdapter: JsonAdapter<ActionRequired> =
            moshi.adapter(ActionRequired::class.java, emptySet(), "actionRequired")

    private val fundTypeAdapter: JsonAdapter<FundType?> = moshi.adapter(FundType::class.java, emptySet(),
            "fundType")

    private val balanceAdapter: JsonAdapter<Money?> = moshi.adapter(Money::class.java, emptySet(),
            "availableBalance")

    /**
     * Each local starts null, so after the loop a null means the key never appeared. A repeated
     * key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): Source {
        reader.beginObject()
        var uri: URI? = null
        var name: String? = null
        var description: String? = null
        var type: AccountType? = null
        var iconUrl: URL? = null
        var estimatedProcessingTime: EstimatedProcessingTime? = null
        var actionRequired: ActionRequired? = null
        var fundType: FundType? = null
        var errorMessage: String? = null
        var availableBalance: Money? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognized key is dropped together with its entire value, including any
                    // nested objects or arrays, so extra fields don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key that is present but holds JSON null fails here at once, with an
                // error naming the property and the reader's path. This is separate from the later
                // missing-key check.
                0 -> uri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // An optional field accepts null and leaves its local null, and Source receives it
                // unchanged.
                2 -> description = descriptionAdapter.fromJson(reader)
                3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> iconUrl = iconUrlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                5 -> estimatedProcessingTime =
                        processingTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("estimatedProcessingTime", "estimatedProcessingTime", reader)
                6 -> actionRequired =
                        actionRequiredAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("actionRequired", "actionRequired", reader)
                7 -> fundType = fundTypeAdapter.fromJson(reader)
                8 -> errorMessage = descriptionAdapter.fromJson(reader)
                9 -> availableBalance = balanceAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any required local still null here means its key was absent. For example,
        // {"uri":…,"name":…} passes the loop, but type is still null, so building stops at the
        // type check with a missing-property error.
        return Source(
                uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
                estimatedProcessingTime = estimatedProcessingTime ?:
                        throw Util.missingProperty("estimatedProcessingTime", "estimatedProcessingTime", reader),
                actionRequired = actionRequired ?:
                        throw Util.missingProperty("actionRequired", "actionRequired", reader),
                fundType = fundType,
                errorMessage = errorMessage,
                availableBalance = availableBalance
        )
    }

    /**
     * A null Source is refused outright; to write null, callers must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Source?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable fields are passed to their adapters unchanged. How a null description,
        // fundType, errorMessage or availableBalance appears in the output therefore depends on
        // those adapters and on the writer.
        writer.beginObject()
        writer.name("uri")
        uriAdapter.toJson(writer, value_.uri)

        writer.name("name")
        nameAdapter.toJson(writer, value_.name)

        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)

        writer.name("type")
        typeAdapter.toJson(writer, value_.type)

        writer.name("iconUrl")
        iconUrlAdapter.toJson(writer, value_.iconUrl)

        writer.name("estimatedProcessingTime")
        processingTimeAdapter.toJson(writer, value_.estimatedProcessingTime)

        writer.name("actionRequired")
        actionRequiredAdapter.toJson(writer, value_.actionRequired)

        writer.name("fundType")
        fundTypeAdapter.toJson(writer, value_.fundType)

        writer.name("errorMessage")
        descriptionAdapter.toJson(writer, value_.errorMessage)

        writer.name("availableBalance")
        balanceAdapter.toJson(writer, value_.availableBalance)

        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(Source); 28 is the builder's initial capacity, which equals
     * that text's length.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Source").append(')')
    }
}
