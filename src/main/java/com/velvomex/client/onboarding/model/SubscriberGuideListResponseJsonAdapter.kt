/*
 * Decodes and encodes the single-key envelope {"data": ...} around SubscriberGuideListData. The
 * Kotlin property is guideListData, but the only name matched and written is data, so a
 * guideListData key in the input is skipped as unknown. Decoding the inner object is handed to the
 * adapter Moshi supplies for SubscriberGuideListData.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriberGuideListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriberGuideListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val guideListDataAdapter: JsonAdapter<SubscriberGuideListData> =
        moshi.adapter(SubscriberGuideListData::class.java, emptySet(), "guideListData")

    override fun fromJson(reader: JsonReader): SubscriberGuideListResponse {
        var guideListData: SubscriberGuideListData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error helpers take the Kotlin name first and the JSON name second; for
                // example, a null data value reports guideListData with the JSON name data.
                0 -> guideListData = guideListDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("guideListData", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no data key, such as {}, fails here, after the whole object has been
        // read.
        return SubscriberGuideListResponse(guideListData = guideListData ?:
                throw Util.missingProperty("guideListData", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SubscriberGuideListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        guideListDataAdapter.toJson(writer, value_.guideListData)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is 21 + 27 + 1, the exact length of the built text.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("SubscriberGuideListResponse")
            append(')') }
    }
}
