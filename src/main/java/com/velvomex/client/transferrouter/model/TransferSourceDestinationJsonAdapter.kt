/*
 * Converts TransferSourceDestination to and from a JSON object with the keys sourceUri and
 * destinationUri, and one URI adapter from the Moshi instance reads and writes both. Reading takes
 * the object's keys in any order and stores each recognised value in a local. The object is built
 * only after the closing brace, so a missing key is reported once the whole object has been
 * consumed. Writing emits both keys in a fixed order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

class TransferSourceDestinationJsonAdapter(moshi: Moshi) : JsonAdapter<TransferSourceDestination>() {

    /**
     * selectName returns the position in this list (0 for sourceUri, 1 for destinationUri) or -1
     * for any other key, so the when branches below must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sourceUri", "destinationUri")

    private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "sourceUri")

    override fun fromJson(reader: JsonReader): TransferSourceDestination {
        reader.beginObject()

        var sourceUri: URI? = null
        var destinationUri: URI? = null

        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, and a repeated key overwrites
            // the earlier value. For {"sourceUri":"a","x":1} the loop stores a and skips x, and
            // the missing destinationUri then throws after endObject.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sourceUri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sourceUri",
                        "sourceUri",
                        reader
                    )
                }
                1 -> {
                    destinationUri = uriAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "destinationUri",
                            "destinationUri",
                            reader
                        )
                }
                else -> {}
            }
        }

        reader.endObject()
        return TransferSourceDestination(
            sourceUri = sourceUri ?: throw Util.missingProperty(
                "sourceUri",
                "sourceUri",
                reader
            ),
            destinationUri = destinationUri ?: throw Util.missingProperty(
                "destinationUri",
                "destinationUri",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: TransferSourceDestination?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sourceUri")
        uriAdapter.toJson(writer, value.sourceUri)
        writer.name("destinationUri")
        uriAdapter.toJson(writer, value.destinationUri)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(TransferSourceDestination)"
}
