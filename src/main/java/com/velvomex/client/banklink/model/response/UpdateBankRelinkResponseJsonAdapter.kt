/*
 * Reads and writes UpdateBankRelinkResponse as JSON, handing the nested link object to the Moshi
 * adapter for UpdateBankRelinkResponseLink. Keys may come in any order. Unknown keys are skipped,
 * and a null or absent link throws.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UpdateBankRelinkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateBankRelinkResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("link")
    private val updateBankRelinkResponseLinkAdapter: JsonAdapter<UpdateBankRelinkResponseLink>
            = moshi.adapter(UpdateBankRelinkResponseLink::class.java, emptySet(), "link")

    override fun toString(): String {
        // Capacity 46 is the exact length: a 21-character prefix, a 24-character class name and
        // one parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("UpdateBankRelinkResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UpdateBankRelinkResponse {
        var link: UpdateBankRelinkResponseLink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for link and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    link = updateBankRelinkResponseLinkAdapter.fromJson(reader)
                    // A repeated link key overwrites the earlier value; an explicit null fails
                    // here.
                    link ?: throw unexpectedNull("link", "link", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent link is reported only after the whole object has been read.
        return UpdateBankRelinkResponse(
            link = link ?: throw missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateBankRelinkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        updateBankRelinkResponseLinkAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
