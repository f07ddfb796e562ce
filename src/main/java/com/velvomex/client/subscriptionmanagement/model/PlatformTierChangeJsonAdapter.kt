/*
 * Reads and writes PlatformTierChange JSON by hand. fromJson walks the object key by key into
 * local nullable slots and builds the instance only after endObject, while toJson emits the three
 * keys in a fixed order. Each field type is handled by an adapter fetched once from the supplied
 * Moshi at construction.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlatformTierChangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlatformTierChange>() {
    /**
     * Key positions here are the indexes selectName returns, so the when branches in fromJson
     * depend on this order; for example, isBankLinkNeeded is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "body", "isBankLinkNeeded")

    /**
     * One String adapter serves both title and body.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isBankLinkNeeded")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("PlatformTierChange").append(')') }

    override fun fromJson(reader: JsonReader): PlatformTierChange {
        var title: String? = null
        var body: String? = null
        var isBankLinkNeeded: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options yields -1, and skipName and skipValue drop it so unknown fields
            // are ignored. A repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, unlike an absent key, which is caught after
                // the loop.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                    reader)
                2 -> isBankLinkNeeded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBankLinkNeeded",
                    "isBankLinkNeeded", reader)
            }
        }
        reader.endObject()
        return PlatformTierChange(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            isBankLinkNeeded = isBankLinkNeeded ?: throw Util.missingProperty("isBankLinkNeeded", "isBankLinkNeeded", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlatformTierChange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("isBankLinkNeeded")
        booleanAdapter.toJson(writer, value_.isBankLinkNeeded)
        writer.endObject()
    }
}
