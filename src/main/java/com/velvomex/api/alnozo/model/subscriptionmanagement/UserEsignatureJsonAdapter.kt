/*
 * Converts UserEsignature to and from a two-key JSON object through Moshi. fromJson skips unknown
 * keys and rejects a null or missing id or esignedAt. toJson always writes both keys.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class UserEsignatureJsonAdapter(moshi: Moshi) : JsonAdapter<UserEsignature>() {
    /**
     * The index of each key here is what the when in fromJson matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "esignedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "esignedAt")

    /**
     * The capacity 36 is 21 prefix characters, plus 14 for the class name, plus 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserEsignature").append(')')
    }

    public override fun fromJson(reader: JsonReader): UserEsignature {
        var id: String? = null
        var esignedAt: ZonedDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 marks an unknown key, which is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> esignedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("esignedAt", "esignedAt", reader)
            }
        }
        reader.endObject()
        // The absence of id is checked before the absence of esignedAt.
        return UserEsignature(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            esignedAt = esignedAt ?: throw Util.missingProperty("esignedAt", "esignedAt", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UserEsignature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("esignedAt")
        zonedDateTimeAdapter.toJson(writer, value_.esignedAt)
        writer.endObject()
    }
}
