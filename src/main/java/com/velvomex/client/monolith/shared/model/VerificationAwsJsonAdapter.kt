/*
 * Converts VerificationAws to and from JSON, delegating the nested cognito object to an adapter
 * obtained from the same Moshi instance. fromJson reads keys in any order, skips unknown ones and
 * requires all three; toJson writes s3_region, s3_bucket, then cognito.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationAwsJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationAws>() {
    private val options: JsonReader.Options = JsonReader.Options.of("s3_region",
            "s3_bucket",
            "cognito")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "s3Region")
    /**
     * Looked up once at construction, so every nested parse reuses whatever adapter Moshi provides
     * for VerificationAwsCognito.
     */
    private val verificationAwsCognitoAdapter: JsonAdapter<VerificationAwsCognito> =
        moshi.adapter(VerificationAwsCognito::class.java, kotlin.collections.emptySet(),
            "cognito")
    override fun fromJson(reader: JsonReader): VerificationAws {
        var s3Region: String? = null
        var s3Bucket: String? = null
        var cognito: VerificationAwsCognito? = null
        reader.beginObject()
        // Each pass consumes one name and its value; unknown names return -1 and are skipped
        // together with their value, including whole nested objects.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> s3Region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s3Region", "s3_region", reader)
                1 -> s3Bucket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s3Bucket", "s3_bucket", reader)
                // This call consumes the whole cognito object, so its own missing keys surface as
                // errors from that adapter before this one finishes.
                2 -> cognito = verificationAwsCognitoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cognito", "cognito", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, JSON with only s3_region and cognito gets past the loop and fails here on
        // s3Bucket.
        return VerificationAws(
            s3Region = s3Region ?: throw Util.missingProperty("s3Region", "s3_region", reader),
            s3Bucket = s3Bucket ?: throw Util.missingProperty("s3Bucket", "s3_bucket", reader),
            cognito = cognito ?: throw Util.missingProperty("cognito", "cognito", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerificationAws?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("s3_region")
        stringAdapter.toJson(writer, value_.s3Region)
        writer.name("s3_bucket")
        stringAdapter.toJson(writer, value_.s3Bucket)
        writer.name("cognito")
        verificationAwsCognitoAdapter.toJson(writer, value_.cognito)
        writer.endObject()
    }

    /**
     * 37 is the exact length: 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VerificationAws").append(')')
    }
}
