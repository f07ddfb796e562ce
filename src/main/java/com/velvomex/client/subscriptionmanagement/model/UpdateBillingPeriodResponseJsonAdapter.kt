/*
 * Converts an UpdateBillingPeriodResponse to and from a JSON object holding one required array,
 * billingPeriods. The list goes through an adapter Moshi resolves for List<BillingPeriod>, which
 * uses the BillingPeriod adapter for each element. A missing or null array fails the read, while
 * an empty array is accepted as an empty list.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [UpdateBillingPeriodResponse]
 */
class UpdateBillingPeriodResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBillingPeriodResponse>() {
	private val options = JsonReader.Options.of("billingPeriods")

	/**
	 * The parameterized type keeps the element type, so Moshi can choose the BillingPeriod adapter
	 * for each entry rather than treating the list as raw objects.
	 */
	private val listOfBillingPeriodAdapter = moshi.adapter<List<BillingPeriod>>(Types.newParameterizedType(List::class.java, BillingPeriod::class.java), emptySet(), "billingPeriods")

	override fun toString(): String = "GeneratedJsonAdapter(" + "UpdateBillingPeriodResponse" + ")"

	override fun fromJson(reader: JsonReader): UpdateBillingPeriodResponse {
		reader.beginObject()
		var billingPeriods: List<BillingPeriod>? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// The list adapter reads every element; a JSON null in place of the whole array
				// throws here.
				0 -> billingPeriods = listOfBillingPeriodAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("billingPeriods", "billingPeriods", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return UpdateBillingPeriodResponse(
			billingPeriods = billingPeriods ?: throw Util.missingProperty("billingPeriods", "billingPeriods", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: UpdateBillingPeriodResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("billingPeriods")
		listOfBillingPeriodAdapter.toJson(writer, value_.billingPeriods)
		writer.endObject()
	}
}
