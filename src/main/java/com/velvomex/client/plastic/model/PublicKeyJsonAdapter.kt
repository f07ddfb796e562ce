/*
 * Maps PublicKey to and from a JSON object with three string keys, key, key_modulus and
 * key_exponent, all handled by one shared String adapter. Reading fills three nullable locals as
 * names match by index, then builds the object only once each is present and non-null. Writing
 * always emits the three keys in that fixed order.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublicKeyJsonAdapter(moshi: Moshi) : JsonAdapter<PublicKey>() {
    /**
     * The option indices 0, 1 and 2 follow this order and are what the when branches below test,
     * so reordering these names means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "key_modulus", "key_exponent")


    /**
     * One String adapter serves all three fields; the "key" argument does not restrict it to that
     * field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "key")

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("PublicKey").append(')') }

    override fun fromJson(reader: JsonReader): PublicKey {
        reader.beginObject()
        var key: String? = null
        var keyModulus: String? = null
        var keyExponent: String? = null
        while (reader.hasNext()) {
            // Names outside the three return -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                        reader)
                // Error messages carry both the Kotlin property name and the JSON name, e.g.
                // keyModulus and key_modulus.
                1 -> keyModulus = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("keyModulus", "key_modulus", reader)
                2 -> keyExponent = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("keyExponent", "key_exponent", reader)
            }
        }
        reader.endObject()
        // The checks run in argument order, so input missing both key and key_exponent reports key
        // first.
        return PublicKey(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                keyModulus = keyModulus ?: throw Util.missingProperty("keyModulus", "key_modulus", reader),
                keyExponent = keyExponent ?: throw Util.missingProperty("keyExponent", "key_exponent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PublicKey?) {
        // Null is refused; use nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("key_modulus")
        stringAdapter.toJson(writer, value.keyModulus)
        writer.name("key_exponent")
        stringAdapter.toJson(writer, value.keyExponent)
        writer.endObject()
    }
}
