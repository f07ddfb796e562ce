/*
 * Converts FundingSource objects to and from JSON objects with the keys id, provider_type,
 * provider_uuid and description. Each value is handed to a per-field adapter taken once from the
 * Moshi instance when the adapter is built. fromJson reads keys in any order into local variables
 * and builds the object only after the closing brace, so required fields are checked once the
 * whole object has been seen. toJson writes the four keys in a fixed order. The JSON key
 * provider_uuid maps to the providerId property.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "NestedLambdaShadowedImplicitParameter")
class FundingSourceJsonAdapter(moshi: Moshi) : JsonAdapter<FundingSource>() {

    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for id, 1 for
     * provider_type, 2 for provider_uuid and 3 for description. Reordering this list without the
     * branches would send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "provider_type", "provider_uuid", "description")
    private val idAdapter: JsonAdapter<FundingSourceId2> = moshi.adapter(FundingSourceId2::class.java, emptySet(), "id")
    private val providerTypeAdapter: JsonAdapter<ProviderType> = moshi.adapter(ProviderType::class.java, emptySet(), "providerType")
    private val providerUuidAdapter: JsonAdapter<ProviderId2> = moshi.adapter(ProviderId2::class.java, emptySet(), "providerId")
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): FundingSource {
        reader.beginObject()
        var id: FundingSourceId2? = null
        var providerType: ProviderType? = null
        var providerUuid: ProviderId2? = null
        var description: String? = null
        while (true) {
            if (!reader.hasNext()) break
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // while a key that never appears fails later with missingProperty. A repeated
                    // key overwrites the earlier value.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    providerType = providerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerType", "provider_type", reader)
                }
                2 -> {
                    providerUuid = providerUuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId", "provider_uuid", reader)
                }
                // description is optional, so a JSON null and a missing key both leave it null.
                3 -> description = descriptionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FundingSource(
            id ?: throw Util.missingProperty("id", "id", reader),
            providerType ?: throw Util.missingProperty("providerType", "provider_type", reader),
            providerUuid ?: throw Util.missingProperty("providerId", "provider_uuid", reader),
            description,
        )
    }

    override fun toJson(writer: JsonWriter, value: FundingSource?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("provider_type")
        providerTypeAdapter.toJson(writer, value.providerType)
        writer.name("provider_uuid")
        providerUuidAdapter.toJson(writer, value.providerId)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FundingSource").append(')')
    }
}
