/*
 * Maps an InvoicePreviewResponse to and from a JSON object carrying only an invoicePreview key,
 * passing the nested value to the InvoicePreview adapter fetched from Moshi at construction. The
 * options table and that adapter are the only state, and both are set once in the constructor.
 */
package com.velvomex.client.customers.model.subscriptions.invoicepreview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.customers.model.subscriptions.InvoicePreview

class InvoicePreviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InvoicePreviewResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("invoicePreview")
    private val invoicePreviewAdapter: JsonAdapter<InvoicePreview> =
        moshi.adapter(InvoicePreview::class.java, emptySet(), "invoicePreview")

    override fun fromJson(reader: JsonReader): InvoicePreviewResponse {
        reader.beginObject()
        var invoicePreview: InvoicePreview? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> invoicePreview = invoicePreviewAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("invoicePreview", "invoicePreview", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required check, so a missing field is reported only after the
        // whole object has been consumed.
        reader.endObject()
        return InvoicePreviewResponse(
            invoicePreview
                ?: throw Util.missingProperty("invoicePreview", "invoicePreview", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InvoicePreviewResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("invoicePreview")
        invoicePreviewAdapter.toJson(writer, value.invoicePreview)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(44).append("GeneratedJsonAdapter(").append("InvoicePreviewResponse")
            .append(')').toString()
}
