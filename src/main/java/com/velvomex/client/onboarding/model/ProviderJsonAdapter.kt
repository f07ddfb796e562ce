/*
 * Converts Provider to and from a JSON object with two required members: provider_data, handled by
 * the ProviderData adapter from Moshi, and provider, a string. fromJson fills one local per member
 * in whatever order they arrive, discards unknown members, and checks for absence only once the
 * object is closed; toJson always writes provider_data before provider.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [Provider].
 */
class ProviderJsonAdapter(moshi: Moshi) : JsonAdapter<Provider>() {

    /**
     * The position of each name is the number selectName returns, so provider_data is 0 and
     * provider is 1 in the when below; reordering this list without changing the branches would
     * swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("provider_data", "provider")

    private val providerDataAdapter: JsonAdapter<ProviderData> =
        moshi.adapter(
            ProviderData::class.java,
            emptySet(),
            "providerData",
        )
    private val providerAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "provider")

    override fun fromJson(reader: JsonReader): Provider {
        var providerData: ProviderData? = null
        var provider: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> providerData = providerDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("providerData", "provider_data", reader)
                1 -> provider = providerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("provider", "provider", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name has to be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Provider(
            providerData = providerData
                ?: throw Util.missingProperty("providerData", "provider_data", reader),
            provider = provider
                ?: throw Util.missingProperty("provider", "provider", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Provider?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("provider_data")
        providerDataAdapter.toJson(writer, value.providerData)
        writer.name("provider")
        providerAdapter.toJson(writer, value.provider)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Provider)"
}
