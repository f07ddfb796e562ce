/*
 * Converts DestinationRaw to and from JSON objects by handing each property to an adapter taken
 * from the Moshi instance at construction. fromJson matches each key against a fixed options table
 * and stores each decoded value in a local variable. After the object closes, it checks the
 * required values and builds the instance. toJson writes all twelve keys in a fixed order. When a
 * property is added or renamed, the options list, the when branches and the adapter fields must
 * change together.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI
import java.net.URL

class DestinationRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DestinationRaw>() {
    /**
     * The order here fixes the index that selectName returns: "uri" is 0 and "warningMessage" is
     * 11, matching the when branches in fromJson, so inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "name", "description", "type",
            "maxTransferAmount", "iconUrl", "estimatedProcessingTime", "source", "actionRequired",
            "errorMessage", "showTransferLimitsTooltip", "warningMessage")

    private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "uri")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by description, errorMessage and warningMessage; its nullable type is why those three
     * get no null check, unlike name.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    private val typeAdapter: JsonAdapter<AccountType> = moshi.adapter(AccountType::class.java, emptySet(), "type")

    private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
            "maxTransferAmount")

    private val iconUrlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "iconUrl")

    private val processingTimeAdapter: JsonAdapter<EstimatedProcessingTime> =
            moshi.adapter(EstimatedProcessingTime::class.java, emptySet(), "estimatedProcessingTime")

    private val sourceAdapter: JsonAdapter<Source> = moshi.adapter(Source::class.java, emptySet(), "source")

    private val actionRequiredAdapter: JsonAdapter<ActionRequired> = moshi.adapter(ActionRequired::class.java,
            emptySet(), "actionRequired")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "showTransferLimitsTooltip")

    /**
     * Capacity 36 is the exact length of the result: 21 characters of prefix, 14 for the class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("DestinationRaw").append(')') }

    /**
     * Keys may come in any order. A repeated key overwrites the earlier value, and keys not in
     * options are skipped together with their values.
     */
    override fun fromJson(reader: JsonReader): DestinationRaw {
        // Every local starts null, so after the loop a null required value means its key never
        // appeared.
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
            // selectName consumes a name that matches an option and returns its index; on -1 the
            // name is still unread, which is why that branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uri = uriAdapter.fromJson(reader)
                    // A JSON null throws here at once, before later keys are read; a key that is
                    // absent is caught only after endObject.
                    if (uri == null) {
                        throw Util.unexpectedNull("uri", "uri", reader)
                    }
                }
                1 -> {
                    name = nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                // Accepts a string or JSON null; no check follows.
                2 -> description = stringAdapter.fromJson(reader)
                3 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                4 -> {
                    maxTransferAmount = moneyAdapter.fromJson(reader)
                    if (maxTransferAmount == null) {
                        throw Util.unexpectedNull("maxTransferAmount", "maxTransferAmount", reader)
                    }
                }
                5 -> {
                    iconUrl = iconUrlAdapter.fromJson(reader)
                    if (iconUrl == null) {
                        throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                    }
                }
                6 -> {
                    estimatedProcessingTime = processingTimeAdapter.fromJson(reader)
                    if (estimatedProcessingTime == null) {
                        throw Util.unexpectedNull("estimatedProcessingTime", "estimatedProcessingTime", reader)
                    }
                }
                // Source may be null or absent, and the result keeps whatever the adapter
                // returned.
                7 -> source = sourceAdapter.fromJson(reader)
                8 -> {
                    actionRequired = actionRequiredAdapter.fromJson(reader)
                    if (actionRequired == null) {
                        throw Util.unexpectedNull("actionRequired", "actionRequired", reader)
                    }
                }
                9 -> errorMessage = stringAdapter.fromJson(reader)
                10 -> {
                    showTransferLimitsTooltip = booleanAdapter.fromJson(reader)
                    // Only null throws; false is a valid value and passes.
                    if (showTransferLimitsTooltip == null) {
                        throw Util.unexpectedNull("showTransferLimitsTooltip", "showTransferLimitsTooltip", reader)
                    }
                }
                11 -> warningMessage = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required keys are checked in this order, so an object lacking both uri and type reports
        // uri.
        if (uri == null) {
            throw Util.missingProperty("uri", "uri", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (maxTransferAmount == null) {
            throw Util.missingProperty("maxTransferAmount", "maxTransferAmount", reader)
        }
        if (iconUrl == null) {
            throw Util.missingProperty("iconUrl", "iconUrl", reader)
        }
        if (estimatedProcessingTime == null) {
            throw Util.missingProperty("estimatedProcessingTime", "estimatedProcessingTime", reader)
        }
        if (actionRequired == null) {
            throw Util.missingProperty("actionRequired", "actionRequired", reader)
        }
        if (showTransferLimitsTooltip == null) {
            throw Util.missingProperty("showTransferLimitsTooltip", "showTransferLimitsTooltip", reader)
        }
        return DestinationRaw(
            uri = uri,
            name = name,
            description = description,
            type = type,
            maxTransferAmount = maxTransferAmount,
            iconUrl = iconUrl,
            estimatedProcessingTime = estimatedProcessingTime,
            source = source,
            actionRequired = actionRequired,
            errorMessage = errorMessage,
            showTransferLimitsTooltip = showTransferLimitsTooltip,
            warningMessage = warningMessage
        )
    }

    /**
     * A null value throws instead of being written as JSON null; callers that need null output
     * wrap the adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: DestinationRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are written in the options order, including the nullable ones; the
        // writer's serializeNulls setting decides whether a null value is emitted or its name
        // dropped.
        writer.beginObject()
        writer.name("uri")
        uriAdapter.toJson(writer, value_.uri)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("maxTransferAmount")
        moneyAdapter.toJson(writer, value_.maxTransferAmount)
        writer.name("iconUrl")
        iconUrlAdapter.toJson(writer, value_.iconUrl)
        writer.name("estimatedProcessingTime")
        processingTimeAdapter.toJson(writer, value_.estimatedProcessingTime)
        writer.name("source")
        sourceAdapter.toJson(writer, value_.source)
        writer.name("actionRequired")
        actionRequiredAdapter.toJson(writer, value_.actionRequired)
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value_.errorMessage)
        writer.name("showTransferLimitsTooltip")
        booleanAdapter.toJson(writer, value_.showTransferLimitsTooltip)
        writer.name("warningMessage")
        stringAdapter.toJson(writer, value_.warningMessage)
        writer.endObject()
    }
}
