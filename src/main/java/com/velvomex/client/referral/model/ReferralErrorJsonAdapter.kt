/*
 * Reads and writes ReferralError as a JSON object with code, namespace and message keys. fromJson
 * collects each key into a nullable local, discards unknown keys, and after endObject requires all
 * three. An explicit null and an absent key both fail, but with different errors. toJson writes
 * the keys in the same order.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ReferralErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralError>() {
    private val options = JsonReader.Options.of("code", "namespace", "message")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "code")
    /**
     * Also used for message, so one String adapter serves both fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "namespace")

    override fun fromJson(reader: JsonReader): ReferralError {
        var code: Int? = null
        var namespace: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"code":null} throws unexpectedNull here, while {} passes the loop and throws
                // missingProperty for code below.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> namespace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("namespace", "namespace", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in parameter order, so the reported missing key is the first of code,
        // namespace and message that was never set.
        return ReferralError(
            code ?: throw Util.missingProperty("code", "code", reader),
            namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
            message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralError?) {
        // A null error is refused instead of being written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("namespace")
        stringAdapter.toJson(writer, value_.namespace)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReferralError)"
}
