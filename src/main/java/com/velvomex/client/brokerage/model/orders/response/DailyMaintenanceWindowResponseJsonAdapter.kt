/*
 * Converts DailyMaintenanceWindowResponse to and from a JSON object with one required key,
 * dailyMaintenanceWindow, and hands the nested value to the adapter Moshi supplies for
 * DailyMaintenanceWindow. Reading walks the object key by key, keeps the last value seen for that
 * key, and skips any other key together with its value. A null value and an absent key both end in
 * a thrown exception, so a returned response always holds a window. Writing needs a non-null
 * value, and callers who need null support wrap this adapter with nullSafe().
 */
package com.velvomex.client.brokerage.model.orders.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.orders.DailyMaintenanceWindow

@Suppress("unused")
public class DailyMaintenanceWindowResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyMaintenanceWindowResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dailyMaintenanceWindow")

    private val dailyMaintenanceWindowAdapter: JsonAdapter<DailyMaintenanceWindow> =
            moshi.adapter(DailyMaintenanceWindow::class.java, emptySet(), "dailyMaintenanceWindow")

    /**
     * Capacity 52 is the exact length: 21 for the prefix, 30 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("DailyMaintenanceWindowResponse").append(')') }

    override fun fromJson(reader: JsonReader): DailyMaintenanceWindowResponse {
        var dailyMaintenanceWindow: DailyMaintenanceWindow? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dailyMaintenanceWindow = dailyMaintenanceWindowAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dailyMaintenanceWindow", "dailyMaintenanceWindow", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DailyMaintenanceWindowResponse(
            dailyMaintenanceWindow = dailyMaintenanceWindow ?: throw
                    Util.missingProperty("dailyMaintenanceWindow", "dailyMaintenanceWindow", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailyMaintenanceWindowResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dailyMaintenanceWindow")
        dailyMaintenanceWindowAdapter.toJson(writer, value_.dailyMaintenanceWindow)
        writer.endObject()
    }
}
