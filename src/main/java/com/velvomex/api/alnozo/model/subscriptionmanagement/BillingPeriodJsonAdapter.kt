/*
 * Reads and writes BillingPeriod as a JSON object with Moshi. The Moshi instance passed in
 * supplies one delegate adapter per field type when this adapter is built. fromJson matches each
 * name against a fixed options table and keeps values in nullable locals. Only after the whole
 * object is consumed does it check that the five required fields arrived. toJson writes all six
 * fields in a fixed order through the same delegates.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.platformtiers.BillingPeriodId
import com.velvomex.utils.MoneyLegacy

public class BillingPeriodJsonAdapter(moshi: Moshi) : JsonAdapter<BillingPeriod>() {
    /**
     * selectName returns the position of a name in this list, from 0 for id to 5 for description,
     * or -1 for an unknown name. The when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "price", "unit", "active",
            "title", "description")

    private val billingPeriodIdAdapter: JsonAdapter<BillingPeriodId> =
            moshi.adapter(BillingPeriodId::class.java, emptySet(), "id")

    private val moneyLegacyAdapter: JsonAdapter<MoneyLegacy> =
            moshi.adapter(MoneyLegacy::class.java, emptySet(), "price")

    private val billingPeriodUnitAdapter: JsonAdapter<BillingPeriodUnit> =
            moshi.adapter(BillingPeriodUnit::class.java, emptySet(), "unit")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "active")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Uses the same String type as stringAdapter but is typed nullable, and no elvis check follows
     * its use, so a null result for description is stored as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("BillingPeriod").append(')') }

    public override fun fromJson(reader: JsonReader): BillingPeriod {
        reader.beginObject()
        // Each local stays null until its name is read. If a name appears twice, the later value
        // overwrites the earlier one.
        var id: BillingPeriodId? = null
        var price: MoneyLegacy? = null
        var unit: BillingPeriodUnit? = null
        var active: Boolean? = null
        var title: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull. A
                // field that is absent fails later with missingProperty.
                0 -> id = billingPeriodIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> price = moneyLegacyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                2 -> unit = billingPeriodUnitAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unit", "unit", reader)
                3 -> active = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("active", "active", reader)
                4 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                // Whether description is null or absent, it ends up null.
                5 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so only the first missing one is
        // reported. For example, an object with only id and title lacks price, and the price check
        // throws before unit or active are looked at.
        return BillingPeriod(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
                active = active ?: throw Util.missingProperty("active", "active", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BillingPeriod?) {
        // A null BillingPeriod is refused here. Callers that must write null need the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        billingPeriodIdAdapter.toJson(writer, value_.id)
        writer.name("price")
        moneyLegacyAdapter.toJson(writer, value_.price)
        writer.name("unit")
        billingPeriodUnitAdapter.toJson(writer, value_.unit)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
