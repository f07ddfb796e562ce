/*
 * Converts InvestmentSecurity to and from a JSON object with the keys "id", "name", "imageUrl" and
 * "oneYearReturn". Each value goes to an adapter obtained from Moshi for its type. fromJson fills
 * four nullable locals while scanning the keys in any order, and the constructor call then checks
 * that id, name and imageUrl were present. toJson emits the names in a fixed order and passes a
 * null oneYearReturn to its adapter instead of skipping it.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class InvestmentSecurityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestmentSecurity>() {
    /**
     * Option indices 0 to 3 match the when branches below in this exact order, so reordering the
     * names requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "imageUrl",
        "oneYearReturn")

    private val investmentSecurityIdAdapter: JsonAdapter<InvestmentSecurityId> =
            moshi.adapter(InvestmentSecurityId::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
        "imageUrl")

    /**
     * Float::class.javaObjectType requests the boxed Float adapter, which can return null, unlike
     * the primitive float adapter.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "oneYearReturn")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("InvestmentSecurity").append(')')
        }

    override fun fromJson(reader: JsonReader): InvestmentSecurity {
        var id: InvestmentSecurityId? = null
        var name: String? = null
        var imageUrl: URL? = null
        var oneYearReturn: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested id object is parsed by Moshi's InvestmentSecurityId adapter, so
                    // that adapter's own null and missing checks run first.
                    id = investmentSecurityIdAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }

                2 -> {
                    imageUrl = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "imageUrl", reader)
                }

                3 -> {
                    // There is no null check here: both an explicit null and an absent key leave
                    // oneYearReturn null.
                    oneYearReturn = nullableFloatAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so if both id and name are missing,
        // the error names id.
        return InvestmentSecurity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            oneYearReturn = oneYearReturn
        )
    }

    override fun toJson(writer: JsonWriter, `value`: InvestmentSecurity?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        investmentSecurityIdAdapter.toJson(writer, `value`.id)
        writer.name("name")
        stringAdapter.toJson(writer, `value`.name)
        writer.name("imageUrl")
        urlAdapter.toJson(writer, `value`.imageUrl)
        writer.name("oneYearReturn")
        nullableFloatAdapter.toJson(writer, `value`.oneYearReturn)
        writer.endObject()
    }
}
