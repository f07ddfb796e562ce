package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.ApiKeyModel

/**
 * ClassJsonAdapter for [ChangePasswordResponse]
 */
class ChangePasswordResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePasswordResponse>() {

    /**
     * Option index 0 matches "api_key"; selectName returns -1 for any other name, which is skipped
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("api_key")
    private val apiKeyAdapter: JsonAdapter<ApiKeyModel> = moshi.adapter(
        ApiKeyModel::class.java,
        emptySet(), "apiKey"
    )

    /**
     * Deserialization that builds [ChangePasswordResponse] from all the required fields.
     * The method throws a [JsonDataException] if a required field is not set in the json
     */
    override fun fromJson(reader: JsonReader): ChangePasswordResponse {
        reader.beginObject()
        var apiKey: ApiKeyModel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for api_key throws here instead of being treated as if the
                // key were absent.
                0 -> apiKey = apiKeyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("apiKey", "api_key", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null apiKey at this point means the key never appeared, so a missing field is reported
        // separately from a null one.
        return ChangePasswordResponse(apiKey ?: throw Util.missingProperty(
            "apiKey", "api_key", reader))
    }

    /**
     * Serialization of [ChangePasswordResponse] by Moshi.
     * @param writer the writer doing the serialization
     * @param value the value being serialized
     */
    override fun toJson(writer: JsonWriter, value: ChangePasswordResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api_key")
        apiKeyAdapter.toJson(writer, value.apiKey)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity is the exact length: 21 for "GeneratedJsonAdapter(", 22 for the class name and
        // 1 for ')' gives 44.
        return StringBuilder(44)
            .append("GeneratedJsonAdapter(").append("ChangePasswordResponse").append(')')
            .toString()
    }
}
