/*
 * Converts a MakeTransferNextStep to and from a JSON object with two required keys, "type" and
 * "targetAccountId". Each value goes through an adapter fetched from the Moshi instance at
 * construction, so the encodings of the enum and of AccountId depend on what that Moshi has
 * registered. Reading accepts the keys in any order, skips keys it does not know, and builds the
 * object only after the closing brace. Writing always emits both keys in a fixed order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MakeTransferNextStepJsonAdapter(moshi: Moshi) : JsonAdapter<MakeTransferNextStep>() {
    /**
     * selectName returns the position of the matched name here: 0 for "type", 1 for
     * "targetAccountId", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type","targetAccountId")

    private val typeAdapter: JsonAdapter<MakeTransferNextStepType> =
        moshi.adapter(MakeTransferNextStepType::class.java, emptySet(), "type")

    private val targetAccountIdAdapter: JsonAdapter<AccountId> =
        moshi.adapter(AccountId::class.java, emptySet(), "targetAccountId")

    public override fun fromJson(reader: JsonReader): MakeTransferNextStep {
        reader.beginObject()
        var type: MakeTransferNextStepType? = null
        var targetAccountId: AccountId? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once rather than treated as an absent
                    // key.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    targetAccountId = targetAccountIdAdapter.fromJson(reader)
                    if (targetAccountId == null) {
                        throw Util.unexpectedNull("targetAccountId", "targetAccountId", reader)
                    }
                }
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the next
                    // hasNext/selectName starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only detected here, after the whole object is read: {"type":"none"} passes
        // the loop and then fails on targetAccountId. A duplicated key is not an error; the later
        // value overwrites the earlier one.
        return MakeTransferNextStep(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            targetAccountId = targetAccountId ?:
            throw Util.missingProperty("targetAccountId", "targetAccountId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MakeTransferNextStep?) {
        if (value_ == null) {
            // Null values cannot be written here; a caller that needs a JSON null must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("targetAccountId")
        targetAccountIdAdapter.toJson(writer, value_.targetAccountId)
        writer.endObject()
    }

    /**
     * The buffer capacity of 42 equals the label length: 21 characters before the type name, 20
     * for the type name, and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MakeTransferNextStep").append(')')
    }
}
