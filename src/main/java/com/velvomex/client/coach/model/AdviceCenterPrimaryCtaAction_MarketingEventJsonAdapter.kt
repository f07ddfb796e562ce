/*
 * Reads and writes AdviceCenterPrimaryCtaAction.MarketingEvent as a JSON object whose single
 * required key, value, holds the event string. The result is stored in a local named event and
 * passed to the constructor's value parameter.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AdviceCenterPrimaryCtaAction_MarketingEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdviceCenterPrimaryCtaAction.MarketingEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(AdviceCenterPrimaryCtaAction.MarketingEvent)"

    override fun fromJson(reader: JsonReader): AdviceCenterPrimaryCtaAction.MarketingEvent {
        var event: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Trace for {"value":"promo","id":7}: value selects 0 and is read as "promo", id
            // selects -1 and is skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws right away, so an explicit null differs from an absent
                // key only in the error raised.
                0 ->
                    event =
                        this.stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("value__", "value", reader)

                else -> Unit
            }
        }
        reader.endObject()
        return AdviceCenterPrimaryCtaAction.MarketingEvent(
            value = event ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AdviceCenterPrimaryCtaAction.MarketingEvent?,
    ) {
        // Writing null is refused; callers wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        this.stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
