/*
 * Converts NotificationData to and from JSON through per-type Moshi adapters fetched once at
 * construction. Reading fills locals as keys arrive, in any order, and builds the object after the
 * closing brace; writing emits all six fields in declaration order.
 */
package com.velvomex.client.brokerage.model.simplehome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationDataJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationData>() {
    /**
     * Each key's position in this list is what selectName returns, so the when branches in
     * fromJson rely on this order: "cta" gives 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "cta", "action",
            "dismissible", "urgency")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cta")

    /**
     * javaObjectType asks for the boxed Boolean, so the adapter can yield null instead of a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "dismissible")

    private val urgencyTypeAdapter: JsonAdapter<UrgencyType> = moshi.adapter(UrgencyType::class.java,
            emptySet(), "urgency")

    /**
     * Capacity 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
     * closing paren.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NotificationData").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationData {
        var title: String? = null
        var body: String? = null
        var cta: String? = null
        var action: String? = null
        var dismissible: Boolean? = null
        var urgency: UrgencyType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys return -1; skipping both the name and the value keeps the
                    // reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, while an absent key fails at construction
                    // below; a repeated key overwrites the earlier value.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                1 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                            "body", reader)
                }
                2 -> cta = nullableStringAdapter.fromJson(reader)
                3 -> action = nullableStringAdapter.fromJson(reader)
                4 -> dismissible = nullableBooleanAdapter.fromJson(reader)
                5 -> {
                    urgency = urgencyTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urgency",
                            "urgency", reader)
                }
            }
        }
        reader.endObject()
        return NotificationData(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                cta = cta,
                action = action,
                dismissible = dismissible,
                urgency = urgency ?: throw Util.missingProperty("urgency", "urgency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationData?) {
        // A null top-level value is rejected; callers that need null support must wrap the adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("cta")
        // A null cta is written as a JSON null; whether the key is kept depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.cta)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("dismissible")
        nullableBooleanAdapter.toJson(writer, value_.dismissible)
        writer.name("urgency")
        urgencyTypeAdapter.toJson(writer, value_.urgency)
        writer.endObject()
    }
}
