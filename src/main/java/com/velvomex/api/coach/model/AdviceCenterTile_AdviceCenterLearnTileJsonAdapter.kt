/*
 * Maps AdviceCenterTile.AdviceCenterLearnTile to and from a JSON object with the members id,
 * header, body, eyebrow and action. At construction it fetches from Moshi one adapter for each
 * value type, and header and body share the String adapter. fromJson tolerates any key order and
 * extra keys, but throws when any of the five is null or absent. toJson always emits all five in
 * the same order.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

// ktlint-disable filename
class AdviceCenterTile_AdviceCenterLearnTileJsonAdapter(moshi: Moshi) :
        JsonAdapter<AdviceCenterTile.AdviceCenterLearnTile>() {
    /**
     * The list order defines the indexes 0 to 4 that fromJson switches on; reordering names
     * without renumbering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "header", "body", "eyebrow",
            "action")

    private val adviceCenterTileIdAdapter: JsonAdapter<AdviceCenterTileId> =
            moshi.adapter(AdviceCenterTileId::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "header")

    private val adviceCenterEyebrowAdapter: JsonAdapter<AdviceCenterEyebrow> =
            moshi.adapter(AdviceCenterEyebrow::class.java, emptySet(), "eyebrow")

    /**
     * Whether a given "action" string is accepted as a java.net.URL is decided by the URL adapter
     * that the supplied Moshi instance returns.
     */
    private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "action")

    override fun toString(): String {
        // 60 = 21 for "GeneratedJsonAdapter(" + 38 for the qualified tile name + 1 for ")".
        return buildString(60) {
            append("GeneratedJsonAdapter(").append("AdviceCenterTile.AdviceCenterLearnTile").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AdviceCenterTile.AdviceCenterLearnTile {
        // Each field stays null until its key is read; a later duplicate key replaces the earlier
        // value.
        var id: AdviceCenterTileId? = null
        var header_: String? = null
        var body: String? = null
        var eyebrow: AdviceCenterEyebrow? = null
        var action: URL? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                        adviceCenterTileIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                                "id", reader)
                // A JSON null for header throws immediately with the property name "header_" and
                // the key "header".
                1 -> header_ =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
                                "header", reader)
                2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                3 -> eyebrow =
                        adviceCenterEyebrowAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "eyebrow", "eyebrow", reader)
                // Index 4 is "action", the last entry in options.
                4 -> action = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                        "action", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their full values are consumed so that parsing continues
                    // with the next member.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object missing both eyebrow and action reports
        // eyebrow.
        return AdviceCenterTile.AdviceCenterLearnTile(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                header = header_ ?: throw Util.missingProperty("header_", "header", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                eyebrow = eyebrow ?: throw Util.missingProperty("eyebrow", "eyebrow", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdviceCenterTile.AdviceCenterLearnTile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        adviceCenterTileIdAdapter.toJson(writer, value_.id)
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        // The eyebrow is written through its own adapter, so its JSON shape is whatever that
        // adapter produces.
        writer.name("eyebrow")
        adviceCenterEyebrowAdapter.toJson(writer, value_.eyebrow)
        writer.name("action")
        uRLAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
