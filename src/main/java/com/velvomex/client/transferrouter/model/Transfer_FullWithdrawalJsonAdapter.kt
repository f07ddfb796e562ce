/*
 * Reads and writes Transfer.FullWithdrawal as a JSON object with two required URI keys, sourceUri
 * and destinationUri, and no amount field. It works like the Amount adapter without the Money
 * entry. One shared URI adapter handles both keys, which are accepted in any order, unknown keys
 * are skipped, and both keys are written in a fixed order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

class Transfer_FullWithdrawalJsonAdapter(moshi: Moshi) : JsonAdapter<Transfer.FullWithdrawal>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sourceUri", "destinationUri")

    private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(),
            "sourceUri")

    /**
     * The reader must be positioned at an object, so a JSON null or an array fails at beginObject.
     * An amount key, if present, matches no option and is skipped, so an Amount-shaped object
     * still parses.
     */
    override fun fromJson(reader: JsonReader): Transfer.FullWithdrawal {
        reader.beginObject()

        var sourceUri: URI? = null
        var destinationUri: URI? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sourceUri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceUri",
                            "sourceUri", reader)
                }
                1 -> {
                    destinationUri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "destinationUri", "destinationUri", reader)
                }
            }
        }
        reader.endObject()

        return Transfer.FullWithdrawal(
                sourceUri ?: throw Util.missingProperty("sourceUri", "sourceUri", reader),
                destinationUri ?: throw Util.missingProperty("destinationUri",
                        "destinationUri", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Transfer.FullWithdrawal?) {
        // A null value is rejected here instead of being written as JSON null. Wrapping this
        // adapter with nullSafe() handles null before this method is called.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("sourceUri")
        uriAdapter.toJson(writer, value.sourceUri)
        writer.name("destinationUri")
        uriAdapter.toJson(writer, value.destinationUri)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Transfer.FullWithdrawal)"
}
