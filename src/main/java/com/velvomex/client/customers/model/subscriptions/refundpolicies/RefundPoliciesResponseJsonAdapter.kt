/*
 * Converts a JSON object holding one required refundPolicy member to and from
 * RefundPoliciesResponse, handing the nested value to a RefundPolicy adapter obtained from Moshi.
 * fromJson accepts members in any order, skips unknown ones and fails when refundPolicy is null or
 * absent. toJson writes that single member and rejects a null response.
 */
package com.velvomex.client.customers.model.subscriptions.refundpolicies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.customers.model.subscriptions.RefundPolicy

class RefundPoliciesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefundPoliciesResponse>() {
    /**
     * selectName returns 0 for refundPolicy and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refundPolicy")

    private val refundPolicyAdapter: JsonAdapter<RefundPolicy> =
        moshi.adapter<RefundPolicy>(RefundPolicy::class.java, emptySet(), "refundPolicy")

    override fun toString(): String = "GeneratedJsonAdapter(RefundPoliciesResponse)"

    override fun fromJson(reader: JsonReader): RefundPoliciesResponse {
        var refundPolicy: RefundPolicy? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, and if the name repeats, the last value wins.
                0 -> refundPolicy = refundPolicyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refundPolicy", "refundPolicy",
                        reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // refundPolicy can still be null here only when the member never appeared.
        return RefundPoliciesResponse(
            refundPolicy = refundPolicy ?: throw Util.missingProperty("refundPolicy",
                    "refundPolicy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefundPoliciesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refundPolicy")
        refundPolicyAdapter.toJson(writer, value_.refundPolicy)
        writer.endObject()
    }
}
