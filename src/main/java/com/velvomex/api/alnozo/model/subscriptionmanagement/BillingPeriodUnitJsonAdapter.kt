/*
 * Reads and writes BillingPeriodUnit as a JSON object with one key field, handing the key's value
 * to an adapter obtained from Moshi. Other names are skipped on read.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BillingPeriodUnitJsonAdapter(moshi: Moshi) : JsonAdapter<BillingPeriodUnit>() {
    /**
     * key is the only name, at index 0, so selectName gives -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key")

    private val billingPeriodUnitKeyAdapter: JsonAdapter<BillingPeriodUnitKey> =
            moshi.adapter(BillingPeriodUnitKey::class.java, emptySet(), "key")

    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("BillingPeriodUnit").append(')') }

    public override fun fromJson(reader: JsonReader): BillingPeriodUnit {
        reader.beginObject()
        var key: BillingPeriodUnitKey? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null key throws right away, before the rest of the object is read.
                0 -> key = billingPeriodUnitKeyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("key", "key", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws only here, after endObject has consumed the whole object.
        return BillingPeriodUnit(
                key = key ?: throw Util.missingProperty("key", "key", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BillingPeriodUnit?) {
        // Refuses null; wrap with nullSafe() to write a null unit.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        billingPeriodUnitKeyAdapter.toJson(writer, value_.key)
        writer.endObject()
    }
}
