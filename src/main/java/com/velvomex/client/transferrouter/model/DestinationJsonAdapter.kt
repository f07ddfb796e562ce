/*
 * Reads and writes Destination as a JSON object with Moshi, using one delegate adapter per field
 * type taken from the Moshi instance at construction. fromJson collects each known key into a
 * local and skips unknown keys. Only after the closing brace does it build the Destination,
 * throwing when a required field was absent. toJson writes the same twelve names in a fixed order.
 * fundType is neither read nor written, so a value read here always gets Destination's default
 * FundType.UNKNOWN, and a written value drops it.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI
import java.net.URL

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "EqualsOrHashCode",
    "unused",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER"
)
class DestinationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Destination>() {
    /**
     * Order matters: selectName returns the index of the matching name in this list, and
     * fromJson's when branches rely on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "name", "description",
            "type", "maxTransferAmount", "iconUrl", "estimatedProcessingTime", "source",
            "actionRequired", "errorMessage", "showTransferLimitsTooltip", "warningMessage")
    private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "uri")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")
    /**
     * Shared by the three optional text fields description, errorMessage and warningMessage.
     * Unlike for name, a JSON null is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")
    private val accountTypeAdapter: JsonAdapter<AccountType> =
            moshi.adapter(AccountType::class.java, emptySet(), "type")
    private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
            "maxTransferAmount")
    private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "iconUrl")
    private val estimatedProcessingTimeAdapter: JsonAdapter<EstimatedProcessingTime> =
            moshi.adapter(EstimatedProcessingTime::class.java, emptySet(), "estimatedProcessingTime")
    private val nullableSourceAdapter: JsonAdapter<Source?> = moshi.adapter(Source::class.java,
            emptySet(), "source")
    private val actionRequiredAdapter: JsonAdapter<ActionRequired> =
            moshi.adapter(ActionRequired::class.java, emptySet(), "actionRequired")
    /**
     * The Boolean adapter yields a boxed value, so a JSON null comes back as null and is rejected
     * in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "showTransferLimitsTooltip")

    /**
     * All locals start null so that an absent key can be told apart after the loop. A key seen
     * twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Destination {
        var uri: URI? = null
        var name: String? = null
        var description: String? = null
        var type: AccountType? = null
        var maxTransferAmount: Money? = null
        var iconUrl: URL? = null
        var estimatedProcessingTime: EstimatedProcessingTime? = null
        var source: Source? = null
        var actionRequired: ActionRequired? = null
        var errorMessage: String? = null
        var showTransferLimitsTooltip: Boolean? = null
        var warningMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required field, an explicit JSON null throws right away through
                // Util.unexpectedNull with the reader's path, without waiting for the
                // missing-property checks.
                0 -> uri = uRIAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                // Optional fields accept null and never throw here; if the key is absent, the
                // field stays null in the result.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> type = accountTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                4 -> maxTransferAmount = moneyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("maxTransferAmount", "maxTransferAmount", reader)
                5 -> iconUrl = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                        "iconUrl", reader)
                6 -> estimatedProcessingTime = estimatedProcessingTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("estimatedProcessingTime", "estimatedProcessingTime", reader)
                7 -> source = nullableSourceAdapter.fromJson(reader)
                8 -> actionRequired = actionRequiredAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("actionRequired", "actionRequired", reader)
                9 -> errorMessage = nullableStringAdapter.fromJson(reader)
                10 -> showTransferLimitsTooltip = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("showTransferLimitsTooltip", "showTransferLimitsTooltip",
                                reader)
                11 -> warningMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips nested objects or arrays under the unknown key, keeping
                    // the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before validation, so the missing-property checks below
        // run only once the full object has been read. Each check throws on the first absent
        // required field, in constructor argument order.
        reader.endObject()
        // Example: an object with only uri and name fails on type, the first remaining required
        // argument, even though maxTransferAmount and the other required fields are also absent.
        return Destination(
                uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                maxTransferAmount = maxTransferAmount ?: throw Util.missingProperty("maxTransferAmount",
                        "maxTransferAmount", reader),
                iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
                estimatedProcessingTime = estimatedProcessingTime ?:
                        throw Util.missingProperty("estimatedProcessingTime", "estimatedProcessingTime", reader),
                source = source,
                actionRequired = actionRequired ?: throw Util.missingProperty("actionRequired",
                        "actionRequired", reader),
                errorMessage = errorMessage,
                showTransferLimitsTooltip = showTransferLimitsTooltip ?:
                        throw Util.missingProperty("showTransferLimitsTooltip", "showTransferLimitsTooltip",
                                reader),
                warningMessage = warningMessage
        )
    }

    /**
     * Writes every field, nullable ones included, in the same order as options. Whether a null
     * optional field's name appears in the output depends on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: Destination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        uRIAdapter.toJson(writer, value_.uri)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("type")
        accountTypeAdapter.toJson(writer, value_.type)
        writer.name("maxTransferAmount")
        moneyAdapter.toJson(writer, value_.maxTransferAmount)
        writer.name("iconUrl")
        uRLAdapter.toJson(writer, value_.iconUrl)
        writer.name("estimatedProcessingTime")
        estimatedProcessingTimeAdapter.toJson(writer, value_.estimatedProcessingTime)
        writer.name("source")
        nullableSourceAdapter.toJson(writer, value_.source)
        writer.name("actionRequired")
        actionRequiredAdapter.toJson(writer, value_.actionRequired)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("showTransferLimitsTooltip")
        booleanAdapter.toJson(writer, value_.showTransferLimitsTooltip)
        writer.name("warningMessage")
        nullableStringAdapter.toJson(writer, value_.warningMessage)
        writer.endObject()
    }

    /**
     * The text names only the target type, Destination, and includes no field values.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Destination").append(')')
    }
}
