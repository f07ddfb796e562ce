/*
 * Converts BillingPeriod to and from a JSON object with five required keys. At construction it
 * resolves one delegate adapter from Moshi for each field type. If Moshi cannot supply any one of
 * them, building this adapter fails. fromJson matches each key through options, sends its value to
 * that field's delegate and rejects explicit nulls at once. After the object closes it rejects
 * absent keys. toJson writes the fields in the same order as options.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.utils.MoneyLegacy

class BillingPeriodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingPeriod>() {

    /**
     * The index of each name here is the number its branch in fromJson tests, so adding or
     * reordering keys means changing both places together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preferred_payment_methods",
            "billing_period_unit",
            "billing_period_id",
            "details",
            "price")

    /**
     * Types.newParameterizedType builds the List<PreferredPaymentMethod> type, so Moshi's
     * collection adapter reads each element through the PreferredPaymentMethod adapter; an empty
     * JSON array becomes an empty list.
     */
    private val listOfPreferredPaymentMethodAdapter: JsonAdapter<List<PreferredPaymentMethod>> =
            moshi.adapter<List<PreferredPaymentMethod>>(Types.newParameterizedType(List::class.java,
            PreferredPaymentMethod::class.java), emptySet(), "preferredPaymentMethods")

    /**
     * For an enum, Moshi's standard adapter matches constant names such as MONTH unless another
     * adapter is registered for BillingPeriodUnit.
     */
    private val billingPeriodUnitAdapter: JsonAdapter<BillingPeriodUnit> =
            moshi.adapter<BillingPeriodUnit>(BillingPeriodUnit::class.java, emptySet(),
            "billingPeriodUnit")

    private val billingPeriodIdAdapter: JsonAdapter<BillingPeriodId> =
            moshi.adapter<BillingPeriodId>(BillingPeriodId::class.java, emptySet(),
            "billingPeriodId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "details")

    /**
     * Moshi must be able to supply an adapter for MoneyLegacy; otherwise this constructor throws
     * before any JSON is read.
     */
    private val moneyLegacyAdapter: JsonAdapter<MoneyLegacy> = moshi.adapter<MoneyLegacy>(MoneyLegacy::class.java,
            emptySet(), "price")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BillingPeriod").append(')')
    }

    override fun fromJson(reader: JsonReader): BillingPeriod {
        var preferredPaymentMethods: List<PreferredPaymentMethod>? = null
        var billingPeriodUnit: BillingPeriodUnit? = null
        var billingPeriodId: BillingPeriodId? = null
        var details: String? = null
        var price: MoneyLegacy? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under any of the five keys throws here through unexpectedNull, which
                // names both the Kotlin property and the JSON key.
                0 -> preferredPaymentMethods = listOfPreferredPaymentMethodAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("preferredPaymentMethods", "preferred_payment_methods",
                        reader)
                1 -> billingPeriodUnit = billingPeriodUnitAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("billingPeriodUnit", "billing_period_unit",
                        reader)
                2 -> billingPeriodId = billingPeriodIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("billingPeriodId", "billing_period_id",
                        reader)
                3 -> details = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
                        "details", reader)
                4 -> price = moneyLegacyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order, so when several keys are absent the error names
        // the first of them; for example, an object holding only price fails on
        // preferred_payment_methods.
        return BillingPeriod(
                preferredPaymentMethods = preferredPaymentMethods ?:
                        throw Util.missingProperty("preferredPaymentMethods", "preferred_payment_methods",
                        reader),
                billingPeriodUnit = billingPeriodUnit ?:
                        throw Util.missingProperty("billingPeriodUnit", "billing_period_unit",
                        reader),
                billingPeriodId = billingPeriodId ?:
                        throw Util.missingProperty("billingPeriodId", "billing_period_id", reader),
                details = details ?: throw Util.missingProperty("details", "details", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    /**
     * Each key is written in the same order as options, so output from this method can be read
     * back by fromJson whenever the delegates round-trip their values.
     */
    override fun toJson(writer: JsonWriter, value_: BillingPeriod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preferred_payment_methods")
        listOfPreferredPaymentMethodAdapter.toJson(writer, value_.preferredPaymentMethods)
        writer.name("billing_period_unit")
        billingPeriodUnitAdapter.toJson(writer, value_.billingPeriodUnit)
        writer.name("billing_period_id")
        billingPeriodIdAdapter.toJson(writer, value_.billingPeriodId)
        writer.name("details")
        stringAdapter.toJson(writer, value_.details)
        writer.name("price")
        moneyLegacyAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
