/*
 * Converts a UserPlatformPlanRequest to and from a JSON object with a single required planId key,
 * nesting whatever JSON the PlanId adapter from Moshi reads or writes. Unknown keys are skipped. A
 * missing or null planId throws, so a request without a plan is never built.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [UserPlatformPlanRequest]
 */
class UserPlatformPlanRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserPlatformPlanRequest>() {
	private val options = JsonReader.Options.of("planId")

	private val planIdAdapter = moshi.adapter<PlanId>(PlanId::class.java, emptySet(), "planId")

	override fun toString(): String = "GeneratedJsonAdapter(" + "UserPlatformPlanRequest" + ")"

	override fun fromJson(reader: JsonReader): UserPlatformPlanRequest {
		reader.beginObject()
		var planId: PlanId? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// If planId is repeated, each occurrence overwrites the earlier value, so the last
				// one wins.
				0 -> planId = planIdAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("planId", "planId", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return UserPlatformPlanRequest(
			planId = planId ?: throw Util.missingProperty("planId", "planId", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: UserPlatformPlanRequest?) {
		// A null value is rejected rather than written as JSON null; wrap this adapter with
		// nullSafe() to handle nullable values.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("planId")
		planIdAdapter.toJson(writer, value_.planId)
		writer.endObject()
	}
}
