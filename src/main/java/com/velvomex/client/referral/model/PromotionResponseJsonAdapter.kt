/*
 * Reads and writes a PromotionResponse whose only key, message, is optional. It never throws for a
 * null or missing message; both cases give a PromotionResponse whose message is null.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JsonAdapter for [PromotionResponse].
 */
class PromotionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
    )

    /**
     * The String? type keeps a null result from the adapter instead of rejecting it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): PromotionResponse {
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so {"message":null} and {} both leave message null.
                0 -> message = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PromotionResponse(
            message = message,
        )
    }

    override fun toJson(writer: JsonWriter, value: PromotionResponse?) {
        // Only a null PromotionResponse throws; a null message is passed on to the adapter.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "PromotionResponse" + ")"
}
