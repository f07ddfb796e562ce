/*
 * Reads and writes InstitutionId as {"uuid": ...}, handing the UUID itself to the UUID adapter
 * that the given Moshi instance resolves. fromJson loops over the object's names, keeps the last
 * uuid seen and skips the others, then requires that one was found. toJson writes only that field.
 */
package com.velvomex.api.institutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class InstitutionIdJsonAdapter(moshi: Moshi) : JsonAdapter<InstitutionId>() {

    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    /**
     * This adapter is looked up once at construction and reused for every read and write.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "uuid")

    override fun toString(): String = "GeneratedJsonAdapter(InstitutionId)"

    override fun fromJson(reader: JsonReader): InstitutionId {
        var uuidValue: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for uuid throws at once, instead of falling through to
                    // the missing-property check.
                    uuidValue = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                            "uuid", reader)
                }
            }
        }
        reader.endObject()
        return InstitutionId(
                uuidValue ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstitutionId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
