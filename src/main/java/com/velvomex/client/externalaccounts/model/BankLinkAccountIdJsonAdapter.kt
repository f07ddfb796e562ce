/*
 * Converts BankLinkAccountId to and from a JSON object whose only meaningful key is "uuid", with
 * UUID parsing delegated to an adapter from Moshi. Unknown keys are skipped. The uuid must be
 * present and non-null, because the constructor is called directly with no defaults path.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class BankLinkAccountIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BankLinkAccountId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "uuid")

    override fun fromJson(reader: JsonReader): BankLinkAccountId {
        var uuid: UUID? = null

        return reader.run {
            beginObject()
            while (hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        val result = uuidAdapter.fromJson(reader)
                        // An explicit JSON null throws right away instead of being treated as
                        // absent.
                        uuid = result ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }
            }
            endObject()

            // If the key never appeared, uuid is still null here and a missing-property error is
            // thrown.
            BankLinkAccountId(uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader))
        }
    }

    override fun toJson(writer: JsonWriter, value: BankLinkAccountId?) {
        requireNotNull(value) {"value_ was null! Wrap in .nullSafe() to write nullable values."}
        return writer.run {
            beginObject()
            name("uuid")
            uuidAdapter.toJson(writer, value.uuid)
            endObject()
        }
    }

    public override fun toString(): String = "GeneratedJsonAdapter(BankLinkAccountId)"
}
