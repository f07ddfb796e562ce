/*
 * Maps TransferAuthorizationScreen to and from a JSON object with "title", "ctaTitle" and
 * "bankName". The two required strings share one String adapter and bankName has its own nullable
 * one, so only bankName may be absent or null. Values gathered while scanning the object are
 * checked and assembled after endObject, and writing always emits all three names in a fixed
 * order.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

/**
 * [JsonAdapter] for [TransferAuthorizationScreen].
 */
class TransferAuthorizationScreenJsonAdapter(moshi: Moshi) : JsonAdapter<TransferAuthorizationScreen>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "ctaTitle", "bankName")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Declared nullable, so a JSON null bankName is stored as null rather than rejected.
     */
    private val bankNameAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "bankName",
        )

    override fun fromJson(reader: JsonReader): TransferAuthorizationScreen? {
        var title: String? = null
        var ctaTitle: String? = null
        var bankName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The returned indexes follow the options order: 0 is title, 1 is ctaTitle, 2 is
            // bankName, and -1 marks an unknown name, which is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for title or ctaTitle throws at once, and the error names the
                    // property and the reader path.
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "title",
                                "title",
                                reader,
                            )
                }
                1 -> {
                    ctaTitle =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "ctaTitle",
                                "ctaTitle",
                                reader,
                            )
                }
                2 -> bankName = bankNameAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked only now, so {"title": "A"} fails on the missing ctaTitle,
        // while an omitted bankName just stays null.
        return TransferAuthorizationScreen(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            ctaTitle = ctaTitle ?: throw Util.missingProperty("ctaTitle", "ctaTitle", reader),
            bankName = bankName,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TransferAuthorizationScreen?,
    ) {
        // Null screens are refused, so callers that want null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("ctaTitle")
        stringAdapter.toJson(writer, value_.ctaTitle)
        // When bankName is null, the writer's serializeNulls setting decides whether the name is
        // written with null or dropped.
        writer.name("bankName")
        bankNameAdapter.toJson(writer, value_.bankName)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(")
            append("TransferAuthorizationScreen")
            append(")")
        }
}
