/*
 * Reads and writes a Location as a JSON object holding latitude and longitude as primitive
 * doubles. One double adapter, looked up once under the latitude name, serves both keys. Keys may
 * come in any order, and unknown keys are skipped. A coordinate that is missing or null stops
 * reading with an exception that names it.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val coordinateAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    /**
     * 30 is the exact length of the result: a 21-character prefix, 8 characters for Location and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Location").append(')')
    }

    override fun fromJson(reader: JsonReader): Location {
        reader.beginObject()

        var latitude: Double? = null
        var longitude: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> latitude = coordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = coordinateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        // Missing coordinates are checked only after endObject, so the whole object is consumed
        // before one is reported.
        reader.endObject()
        return Location(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Location?) {
        // Null is refused rather than written; nullSafe() wraps the adapter to allow it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("latitude")
        coordinateAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        coordinateAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
