/*
 * Converts an UpdateBillingPeriodRequest to and from a JSON object with one required key. The
 * value itself is handled by whatever adapter the Moshi instance supplies for
 * RequestBillingPeriod. Reading fails if billingPeriod is missing or null, and unknown keys are
 * skipped.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [UpdateBillingPeriodRequest]
 */
class UpdateBillingPeriodRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBillingPeriodRequest>() {
	/**
	 * Index 0 of these options is the billingPeriod key; selectName returns -1 for any other name,
	 * which sends it to the skip branch.
	 */
	private val options = JsonReader.Options.of("billingPeriod")

	private val requestBillingPeriodAdapter = moshi.adapter<RequestBillingPeriod>(RequestBillingPeriod::class.java, emptySet(), "billingPeriod")

	override fun toString(): String = "GeneratedJsonAdapter(" + "UpdateBillingPeriodRequest" + ")"

	override fun fromJson(reader: JsonReader): UpdateBillingPeriodRequest {
		reader.beginObject()
		var billingPeriod: RequestBillingPeriod? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> billingPeriod = requestBillingPeriodAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("billingPeriod", "billingPeriod", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Throws if the object closed without a billingPeriod key; if the key is repeated, the
		// last value read is kept.
		return UpdateBillingPeriodRequest(
			billingPeriod = billingPeriod ?: throw Util.missingProperty("billingPeriod", "billingPeriod", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: UpdateBillingPeriodRequest?) {
		// A null value is rejected rather than written as JSON null, so nullable callers must wrap
		// this adapter with nullSafe().
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("billingPeriod")
		requestBillingPeriodAdapter.toJson(writer, value_.billingPeriod)
		writer.endObject()
	}
}
