/*
 * Reads and writes SubscriptionManagementError as a JSON object with the keys code, namespace and
 * message. The Int and String delegate adapters are fetched once at construction and reused.
 * fromJson gathers values into nullable locals, ignores unknown keys and then builds the object.
 * toJson writes all three keys in a fixed order.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionManagementErrorJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubscriptionManagementError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "namespace", "message")

    /**
     * The adapter is built for the primitive int type, so code must be a JSON number that fits an
     * Int; a value such as 1.5 makes the read fail.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

    /**
     * Shared by namespace and message.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "namespace")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "SubscriptionManagementError" +
            ")"

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): SubscriptionManagementError {
        reader.beginObject()
        var code: Int? = null
        var namespace: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A body of {"code":null} fails here with an unexpected-null error; code is
                    // never defaulted to zero.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                            "code", reader)
                }
                1 -> {
                    namespace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "namespace", "namespace", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "message", "message", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the code check runs first, so the error names code even though all three keys are
        // missing.
        return SubscriptionManagementError(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                namespace = namespace ?: throw Util.missingProperty("namespace", "namespace",
                        reader),
                message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionManagementError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is code, namespace, message regardless of the order the keys were read in.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("namespace")
        stringAdapter.toJson(writer, value_.namespace)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
