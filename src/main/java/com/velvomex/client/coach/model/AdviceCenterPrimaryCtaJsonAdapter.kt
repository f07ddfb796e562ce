/*
 * Reads and writes AdviceCenterPrimaryCta as a JSON object with two required keys: title, a
 * string, and action, which is handed to whatever adapter the given Moshi resolves for the sealed
 * AdviceCenterPrimaryCtaAction type. Output always writes title before action.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AdviceCenterPrimaryCtaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdviceCenterPrimaryCta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "action")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * Requested for the sealed base type, so the Moshi instance must supply an adapter for
     * AdviceCenterPrimaryCtaAction itself, not just for its subclasses.
     */
    private val actionAdapter: JsonAdapter<AdviceCenterPrimaryCtaAction> =
        moshi.adapter<AdviceCenterPrimaryCtaAction>(
            AdviceCenterPrimaryCtaAction::class.java,
            emptySet(),
            "action",
        )

    override fun toString(): String = "GeneratedJsonAdapter(AdviceCenterPrimaryCta)"

    override fun fromJson(reader: JsonReader): AdviceCenterPrimaryCta {
        var title: String? = null
        var action: AdviceCenterPrimaryCtaAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order; title maps to 0, action to 1, others to -1 and are
            // skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    title =
                        this.titleAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("title", "title", reader)

                // If the action adapter returns null, e.g. for a JSON null, the read stops with an
                // unexpected-null error.
                1 ->
                    action =
                        this.actionAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("action", "action", reader)

                else -> Unit
            }
        }
        reader.endObject()
        // Title is checked before action, so an object lacking both reports title missing.
        return AdviceCenterPrimaryCta(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AdviceCenterPrimaryCta?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.titleAdapter.toJson(writer, value.title)
        writer.name("action")
        this.actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}
