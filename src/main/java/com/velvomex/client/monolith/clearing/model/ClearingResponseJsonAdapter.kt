/*
 * Reads and writes ClearingResponse JSON with Moshi. The constructor resolves one delegate adapter
 * per field from the given Moshi. fromJson matches keys through a precomputed Options table, and
 * toJson writes the same four names. Moshi finds this class by its name for the
 * @JsonClass(generateAdapter = true) model.
 */
package com.velvomex.client.monolith.clearing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URL

@Suppress("unused")
public class ClearingResponseJsonAdapter : JsonAdapter<ClearingResponse> {
    private val options: Options

    private val tradeConfirmationsAdapter: JsonAdapter<List<TradeConfirmation>?>

    private val taxDocumentsAdapter: JsonAdapter<List<TaxDocument>?>

    private val warningAdapter: JsonAdapter<String?>

    private val warningUrlAdapter: JsonAdapter<URL?>

    public constructor(moshi: Moshi) {
        // The array order fixes the indices that selectName returns and the when below switches
        // on: trade_confirms is 0 and warning_url is 3. Reordering the array without the branches
        // assigns values to the wrong fields.
        val options = arrayOf("trade_confirms", "tax_documents", "warning",
                "warning_url")
        this.options = Options.of(*options)
        val type = Types.newParameterizedType(List::class.java,
                TradeConfirmation::class.java)
        // The last argument is only a field name that Moshi puts in its error message if no
        // adapter can be found.
        val tradeConfirmationsAdapter = moshi.adapter<List<TradeConfirmation>?>(type, setOf(),
                "tradeConfirmations")
        this.tradeConfirmationsAdapter = tradeConfirmationsAdapter
        val taxDocumentsType = Types.newParameterizedType(List::class.java, TaxDocument::class.java)
        val taxDocumentsAdapter = moshi.adapter<List<TaxDocument>?>(taxDocumentsType, setOf(), "taxDocuments")
        this.taxDocumentsAdapter = taxDocumentsAdapter
        val warningAdapter = moshi.adapter<String?>(String::class.java, setOf(), "warning")
        this.warningAdapter = warningAdapter
        val warningUrlAdapter = moshi.adapter<URL?>(URL::class.java, setOf(), "warningUrl")
        this.warningUrlAdapter = warningUrlAdapter
    }

    /**
     * No field is required: a missing key leaves it null, and a repeated key keeps its last value.
     * For {"warning":"x","extra":1}, the result has warning "x", the other three fields null, and
     * extra is skipped.
     */
    public override fun fromJson(reader: JsonReader): ClearingResponse {
        var tradeConfirmations: List<TradeConfirmation>? = null
        var taxDocuments: List<TaxDocument>? = null
        var warning: String? = null
        var warningUrl: URL? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    tradeConfirmations = this.tradeConfirmationsAdapter.fromJson(reader)
                }
                1 -> {
                    taxDocuments = this.taxDocumentsAdapter.fromJson(reader)
                }
                2 -> {
                    warning = this.warningAdapter.fromJson(reader)
                }
                3 -> {
                    warningUrl = this.warningUrlAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown name is skipped together with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClearingResponse(tradeConfirmations, taxDocuments, warning, warningUrl)
    }

    /**
     * A null value must be handled by wrapping the adapter with nullSafe(). Otherwise all four
     * names are written in this fixed order, whatever the field values are.
     */
    public override fun toJson(writer: JsonWriter, value_: ClearingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trade_confirms")
        this.tradeConfirmationsAdapter.toJson(writer, value_.tradeConfirmations)
        writer.name("tax_documents")
        this.taxDocumentsAdapter.toJson(writer, value_.taxDocuments)
        writer.name("warning")
        this.warningAdapter.toJson(writer, value_.warning)
        writer.name("warning_url")
        this.warningUrlAdapter.toJson(writer, value_.warningUrl)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of GeneratedJsonAdapter(ClearingResponse): 21 + 16 + 1
     * characters.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ClearingResponse").append(')')
    }
}
