/*
 * Reads and writes UpdateBankLinkResponseLink as JSON, passing linkId and status to the Moshi
 * adapters for LinkId and BankLinkResponseStatus. Both adapters are looked up once, when this
 * adapter is built. Keys may arrive in any order. Unknown keys are skipped, and each field must be
 * present and non-null.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.velvomex.client.banklink.model.LinkId

class UpdateBankLinkResponseLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateBankLinkResponseLink>() {
    /**
     * The indexes here drive the when branches below: 0 is linkId, 1 is status and -1 is anything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("linkId", "status")
    private val linkIdAdapter: JsonAdapter<LinkId> =
        moshi.adapter(LinkId::class.java, emptySet(), "linkId")
    private val bankLinkResponseStatusAdapter: JsonAdapter<BankLinkResponseStatus> =
        moshi.adapter(BankLinkResponseStatus::class.java, emptySet(), "status")

    override fun toString(): String {
        // Capacity 48 is the exact length: a 21-character prefix, a 26-character class name and
        // one parenthesis.
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("UpdateBankLinkResponseLink").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UpdateBankLinkResponseLink {
        var linkId: LinkId? = null
        var status: BankLinkResponseStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    linkId = linkIdAdapter.fromJson(reader)
                    // A duplicate key overwrites the earlier value; an explicit null throws here.
                    linkId ?: throw unexpectedNull("linkId", "linkId", reader)
                }
                1 -> {
                    status = bankLinkResponseStatusAdapter.fromJson(reader)
                    status ?: throw unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked left to right, so if both keys are absent the error names linkId.
        return UpdateBankLinkResponseLink(
            linkId = linkId ?: throw missingProperty("linkId", "linkId", reader),
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateBankLinkResponseLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The output key order is fixed: linkId first, then status.
        writer.name("linkId")
        linkIdAdapter.toJson(writer, value_.linkId)
        writer.name("status")
        bankLinkResponseStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
