/*
 * PlatformTierChangeJsonAdapter converts PlatformTierChange to and from a JSON object with the
 * keys title, body and isBankLinkCheckNeeded. fromJson matches each name against a precomputed
 * Options table, collects each value into a nullable local, and builds the object only after the
 * closing brace is read. toJson always writes all three keys in a fixed order. The strings share
 * one delegate adapter, and the flag uses a Boolean adapter.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("FunctionName", "RedundantVisibilityModifier", "DEPRECATION", "unused", "UNUSED_PARAMETER", "UNCHECKED_CAST", "IMPLICIT_NULLABLE_USAGE_IN_TYPE_PARAMETER_UPPER_BOUND_WARNING")
public class PlatformTierChangeJsonAdapter(moshi: Moshi) : JsonAdapter<PlatformTierChange>() {
    /**
     * selectName returns the index of a name in this list. The when branches 0, 1 and 2 in
     * fromJson therefore depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "body",
            "isBankLinkCheckNeeded"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isBankLinkCheckNeeded")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PlatformTierChange").append(')')
    }

    public override fun fromJson(reader: JsonReader): PlatformTierChange {
        var title: String? = null
        var body: String? = null
        var isBankLinkCheckNeeded: Boolean? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one. Fields may arrive in
        // any order.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws unexpectedNull here. A key that is
                // absent entirely is reported later by missingProperty instead.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                    "body", reader)
                2 -> isBankLinkCheckNeeded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBankLinkCheckNeeded",
                    "isBankLinkCheckNeeded", reader)
                -1 -> {
                    // Unrecognized keys make selectName return -1, and both the name and its value
                    // are skipped. For example, {"title":"a","extra":5,...} ignores extra.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlatformTierChange(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            isBankLinkCheckNeeded = isBankLinkCheckNeeded ?: throw Util.missingProperty("isBankLinkCheckNeeded", "isBankLinkCheckNeeded", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PlatformTierChange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("isBankLinkCheckNeeded")
        booleanAdapter.toJson(writer, value_.isBankLinkCheckNeeded)
        writer.endObject()
    }
}
