/*
 * Reads and writes ManageSetScheduleResponse, whose two fields are both optional. Unlike the
 * nested adapters, fromJson accepts a missing key or a JSON null for either field and leaves that
 * field null, so an empty object {} decodes to a response with both fields null. toJson names both
 * keys and passes null fields straight on to the field adapters.
 */
package com.velvomex.client.rosie.model.setschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ManageSetScheduleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ManageSetScheduleResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("manageSetSchedule", "ownedCards")

    private val manageSetScheduleAdapter: JsonAdapter<ManageSetSchedule> =
        moshi.adapter(ManageSetSchedule::class.java, emptySet(), "manageSetSchedule")

    private val ownedCardsAdapter: JsonAdapter<OwnedCards> =
        moshi.adapter(OwnedCards::class.java, emptySet(), "ownedCards")

    override fun fromJson(reader: JsonReader): ManageSetScheduleResponse {
        var manageSetSchedule: ManageSetSchedule? = null
        var ownedCards: OwnedCards? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order of names in options: 0 is manageSetSchedule, 1 is
            // ownedCards, and -1 means an unrecognised key.
            when (reader.selectName(options)) {
                0 -> {
                    manageSetSchedule = manageSetScheduleAdapter.fromJson(reader)
                }
                1 -> {
                    ownedCards = ownedCardsAdapter.fromJson(reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ManageSetScheduleResponse(
            manageSetSchedule = manageSetSchedule,
            ownedCards = ownedCards
        )
    }

    override fun toJson(writer: JsonWriter, value: ManageSetScheduleResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("manageSetSchedule")
        // A null field is handed to the nested adapter as is, so how it appears in the output
        // depends on that adapter and the writer.
        manageSetScheduleAdapter.toJson(writer, value.manageSetSchedule)
        writer.name("ownedCards")
        ownedCardsAdapter.toJson(writer, value.ownedCards)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ManageSetScheduleResponse"})"
}
