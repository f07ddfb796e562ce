/*
 * Maps TransferSource to and from a JSON object with five keys, and each key has its own adapter
 * from Moshi. fromJson reads the keys in any order into nullable locals and skips unknown ones.
 * After endObject it requires uri, name, iconUrl and prefillTransferType to be present, while
 * description may be absent or null. toJson writes all five keys in declaration order and passes
 * description through even when it is null.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI
import java.net.URL

class TransferSourceJsonAdapter(moshi: Moshi) : JsonAdapter<TransferSource>() {

    /**
     * Order matters here: selectName returns the position in this list, and the when branches in
     * fromJson use it as 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "name", "description",
            "iconUrl", "prefillTransferType")

    private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "uri")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val iconUrlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
            "iconUrl")

    /**
     * This adapter is resolved from Moshi like the others, so whatever adapter Moshi has for
     * PrefillTransferType decides how its JSON value is read.
     */
    private val prefillTransferTypeAdapter: JsonAdapter<PrefillTransferType> =
            moshi.adapter(PrefillTransferType::class.java, emptySet(), "prefillTransferType")

    /**
     * The reader must be at the start of an object. An explicit null for a required key throws at
     * once through unexpectedNull, while an absent key throws only after the whole object has been
     * read.
     */
    override fun fromJson(reader: JsonReader): TransferSource {
        reader.beginObject()

        var uri: URI? = null
        var name: String? = null
        var description: String? = null
        var iconUrl: URL? = null
        var prefillTransferType: PrefillTransferType? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri",
                        "uri", reader)
                }
                1 -> {
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                }
                2 -> {
                    // There is no null check here, so an explicit null and an absent key both
                    // leave description null, and the constructor accepts that.
                    description = descriptionAdapter.fromJson(reader)
                }
                3 -> {
                    iconUrl = iconUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "iconUrl", "iconUrl", reader)
                }
                4 -> {
                    prefillTransferType = prefillTransferTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("prefillTransferType", "prefillTransferType",
                                    reader)
                }
            }
        }
        reader.endObject()

        // These arguments are positional and must stay in the constructor's parameter order.
        // Reordering them could silently swap values of the same type, such as name and
        // description.
        return TransferSource(
                uri ?: throw Util.missingProperty("uri", "uri", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                description,
                iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
                prefillTransferType ?: throw Util.missingProperty("prefillTransferType",
                        "prefillTransferType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TransferSource?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("uri")
        uriAdapter.toJson(writer, value.uri)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("iconUrl")
        iconUrlAdapter.toJson(writer, value.iconUrl)
        writer.name("prefillTransferType")
        prefillTransferTypeAdapter.toJson(writer, value.prefillTransferType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransferSource)"
}
