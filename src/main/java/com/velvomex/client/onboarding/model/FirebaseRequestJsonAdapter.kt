/*
 * Maps FirebaseRequest to a JSON object holding one array, "providers", whose elements are
 * converted by the adapter the Moshi instance supplies for Provider. The list adapter is resolved
 * once, at construction, and reused for every read and write. Reading requires the key to be
 * present and non-null, while an empty array is accepted as an empty list.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FirebaseRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FirebaseRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("providers")
    /**
     * Types.newParameterizedType builds the List<Provider> type, so Moshi returns a list adapter
     * that hands each element to the Provider adapter.
     */
    private val providersAdapter: JsonAdapter<List<Provider>> = moshi.adapter(Types.newParameterizedType(List::class.java, Provider::class.java), emptySet(), "providers")

    override fun toString(): String {
        // 37 = 21 + 15 + 1 characters.
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("FirebaseRequest")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FirebaseRequest {
        reader.beginObject()
        var providers: List<Provider>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // providers
                0 -> {
                    providers = providersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providers", "providers", reader)
                }
            }
        }
        reader.endObject()
        // Only the key's presence is checked here, so "providers": [] passes and yields an empty
        // list.
        return FirebaseRequest(providers ?: throw Util.missingProperty("providers", "providers", reader))
    }

    override fun toJson(writer: JsonWriter, value_: FirebaseRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("providers")
        providersAdapter.toJson(writer, value_.providers)
        writer.endObject()
    }
}
