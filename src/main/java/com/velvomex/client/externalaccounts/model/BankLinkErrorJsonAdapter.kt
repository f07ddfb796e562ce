/*
 * Converts BankLinkError to and from a JSON object with the keys "errorType" and "errorCode". Both
 * strings are read through one shared adapter, and unknown keys are skipped. Both keys must appear
 * with non-null values, otherwise parsing throws. toJson writes both keys in order.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BankLinkErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BankLinkError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errorType", "errorCode")

    /**
     * One adapter serves both fields, since both are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "errorType")

    override fun fromJson(reader: JsonReader): BankLinkError {
        var errorType: String? = null
        var errorCode: String? = null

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
                        val result = stringAdapter.fromJson(reader)
                        // A JSON null throws here; a later duplicate key overwrites the earlier
                        // value.
                        errorType = result ?: throw Util.unexpectedNull("errorType", "errorType", reader)
                    }
                    1 -> {
                        val result = stringAdapter.fromJson(reader)
                        errorCode = result ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                    }
                }
            }
            endObject()

            // A key that was never read leaves its variable null, which raises a missing-property
            // error naming that field.
            BankLinkError(
                    errorType = errorType ?: throw Util.missingProperty("errorType", "errorType", reader),
                    errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader)
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BankLinkError?) {
        // Null values throw; nullable output needs a wrapping adapter.
        requireNotNull(value) {"value_ was null! Wrap in .nullSafe() to write nullable values."}
        return writer.run {
            beginObject()
            name("errorType")
            stringAdapter.toJson(writer, value.errorType)
            name("errorCode")
            stringAdapter.toJson(writer, value.errorCode)
            endObject()
        }
    }

    public override fun toString(): String = "GeneratedJsonAdapter(BankLinkError)"
}
