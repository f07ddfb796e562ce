/*
 * Reads and writes UpdateStockRoundUpsRequest as a JSON object whose single required key, status,
 * holds an enum value. Unknown keys are skipped, and a null or absent status throws. A null
 * request passed to toJson throws NullPointerException.
 */
package com.velvomex.client.checking.model.onboarding.stockRoundUps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateStockRoundUpsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateStockRoundUpsRequest>() {
    /**
     * selectName returns 0 for status and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<StockRoundUpsStatus> = moshi.adapter(
        StockRoundUpsStatus::class.java,
        emptySet(),
        "status"
    )

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("UpdateStockRoundUpsRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): UpdateStockRoundUpsRequest {
        reader.beginObject()
        var status: StockRoundUpsStatus? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for status is rejected immediately, so a null status after the
                    // loop means the key was missing.
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                else -> {}
            }
        }
        reader.endObject()
        return UpdateStockRoundUpsRequest(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateStockRoundUpsRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
