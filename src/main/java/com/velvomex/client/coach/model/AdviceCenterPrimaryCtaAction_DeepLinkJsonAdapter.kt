/*
 * Reads and writes AdviceCenterPrimaryCtaAction.DeepLink as a JSON object whose single required
 * key, value, holds a URL. The URL conversion itself is delegated to an adapter from the given
 * Moshi.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

public class AdviceCenterPrimaryCtaAction_DeepLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdviceCenterPrimaryCtaAction.DeepLink>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Moshi's adapter lookup throws if the Moshi instance cannot supply an adapter for URL, so
     * construction fails early.
     */
    private val urlAdapter: JsonAdapter<URL> = moshi.adapter<URL>(URL::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(AdviceCenterPrimaryCtaAction.DeepLink)"

    override fun fromJson(reader: JsonReader): AdviceCenterPrimaryCtaAction.DeepLink {
        var url: URL? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only the key value is recognised; any other key returns -1 and is skipped with its
            // value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    url =
                        this.urlAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("value__", "value", reader)

                else -> Unit
            }
        }
        reader.endObject()
        // For {} no value was read, so a missing-property error is thrown instead of building a
        // DeepLink.
        return AdviceCenterPrimaryCtaAction.DeepLink(
            value = url ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AdviceCenterPrimaryCtaAction.DeepLink?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        this.urlAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
