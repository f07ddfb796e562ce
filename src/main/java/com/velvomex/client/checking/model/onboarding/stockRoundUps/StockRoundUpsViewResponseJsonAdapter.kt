/*
 * Converts between StockRoundUpsViewResponse and a JSON object with three required keys:
 * subscriptionTier, isStockRoundUpsEnabled and isFundingRequired. fromJson reads the keys in any
 * order into nullable locals and skips names it does not recognize. Only after the closing brace
 * does it check that each key was set. toJson writes all three keys in a fixed order. The tier
 * goes through an enum adapter, and both flags share one boolean adapter.
 */
package com.velvomex.client.checking.model.onboarding.stockRoundUps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.checking.model.onboarding.SubscriptionTier

class StockRoundUpsViewResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockRoundUpsViewResponse>() {
    /**
     * Each name's position is the index selectName returns, so reordering this list requires the
     * same change to the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscriptionTier",
        "isStockRoundUpsEnabled",
        "isFundingRequired"
    )

    private val subscriptionTierAdapter: JsonAdapter<SubscriptionTier> = moshi.adapter(
        SubscriptionTier::class.java,
        emptySet(),
        "subscriptionTier"
    )

    /**
     * This one adapter reads and writes both boolean keys, isStockRoundUpsEnabled and
     * isFundingRequired.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isStockRoundUpsEnabled"
    )

    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("StockRoundUpsViewResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): StockRoundUpsViewResponse {
        reader.beginObject()
        var subscriptionTier: SubscriptionTier? = null
        // A null local means the key has not been seen yet. A JSON null is rejected as soon as it
        // is read rather than stored, so null after the loop can only mean the key was absent.
        var isStockRoundUpsEnabled: Boolean? = null
        var isFundingRequired: Boolean? = null
        // Keys may arrive in any order, and a key that repeats overwrites its earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    subscriptionTier = subscriptionTierAdapter.fromJson(reader)
                    if (subscriptionTier == null) {
                        throw Util.unexpectedNull(
                            "subscriptionTier", "subscriptionTier",
                            reader
                        )
                    }
                }

                1 -> {
                    isStockRoundUpsEnabled = booleanAdapter.fromJson(reader)
                    if (isStockRoundUpsEnabled == null) {
                        throw Util.unexpectedNull(
                            "isStockRoundUpsEnabled", "isStockRoundUpsEnabled", reader
                        )
                    }
                }

                2 -> {
                    isFundingRequired = booleanAdapter.fromJson(reader)
                    if (isFundingRequired == null) {
                        throw Util.unexpectedNull(
                            "isFundingRequired", "isFundingRequired",
                            reader
                        )
                    }
                }

                else -> {}
            }
        }
        reader.endObject()
        // The checks run in parameter order, so for an input of {} the first one throws for
        // subscriptionTier and the other two missing keys are never reported.
        return StockRoundUpsViewResponse(
            subscriptionTier = subscriptionTier ?: throw Util.missingProperty(
                "subscriptionTier", "subscriptionTier", reader
            ),
            isStockRoundUpsEnabled = isStockRoundUpsEnabled ?: throw Util.missingProperty(
                "isStockRoundUpsEnabled", "isStockRoundUpsEnabled", reader
            ),
            isFundingRequired = isFundingRequired ?: throw Util.missingProperty(
                "isFundingRequired", "isFundingRequired",
                reader
            )
        )
    }

    /**
     * The output always contains all three keys in the order tier, enabled flag, funding flag,
     * whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: StockRoundUpsViewResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("subscriptionTier")
        subscriptionTierAdapter.toJson(writer, value_.subscriptionTier)
        writer.name("isStockRoundUpsEnabled")
        booleanAdapter.toJson(writer, value_.isStockRoundUpsEnabled)
        writer.name("isFundingRequired")
        booleanAdapter.toJson(writer, value_.isFundingRequired)
        writer.endObject()
    }
}
