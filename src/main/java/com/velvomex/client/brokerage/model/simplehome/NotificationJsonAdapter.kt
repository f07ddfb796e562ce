/*
 * Converts Notification, an envelope of tileType, tileId and a nested NotificationData, to and
 * from JSON with Moshi. The nested data object goes to whichever adapter the Moshi instance
 * supplies for NotificationData, and a null result from it is rejected.
 */
package com.velvomex.client.brokerage.model.simplehome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {
    /**
     * selectName returns these positions, which the when branches match: tileType 0, tileId 1,
     * data 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tileType", "tileId", "data")

    /**
     * One String adapter serves both tileType and tileId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "tileType")

    private val notificationDataAdapter: JsonAdapter<NotificationData> =
            moshi.adapter(NotificationData::class.java, emptySet(), "data")

    /**
     * Capacity 34: a 21-character prefix plus 12 for the class name plus the closing paren.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Notification").append(')')
    }

    override fun fromJson(reader: JsonReader): Notification {
        var tileType: String? = null
        var tileId: String? = null
        var data_: NotificationData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tileType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileType",
                            "tileType", reader)
                }
                1 -> {
                    tileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileId",
                            "tileId", reader)
                }
                2 -> {
                    // Errors name the Kotlin-side data_ and the JSON key data; a null data aborts
                    // the whole Notification.
                    data_ = notificationDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                }
            }
        }
        reader.endObject()
        // Construction happens only after endObject, so a missing tileType, tileId or data throws
        // here with the reader's path.
        return Notification(
                tileType = tileType ?: throw Util.missingProperty("tileType", "tileType", reader),
                tileId = tileId ?: throw Util.missingProperty("tileId", "tileId", reader),
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Notification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tileType")
        stringAdapter.toJson(writer, value_.tileType)
        writer.name("tileId")
        stringAdapter.toJson(writer, value_.tileId)
        writer.name("data")
        notificationDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
