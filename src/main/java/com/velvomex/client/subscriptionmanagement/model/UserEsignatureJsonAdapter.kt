/*
 * Converts a UserEsignature to and from a JSON object with two required keys, id and esignedAt.
 * Both values go through adapters taken from the Moshi instance, so the text form of the
 * ZonedDateTime depends on the adapter registered for that type. Keys may arrive in any order and
 * unknown keys are skipped. Writing always emits id first, then esignedAt.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

/**
 * Generated Moshi adapter for [UserEsignature]
 */
class UserEsignatureJsonAdapter(moshi: Moshi) : JsonAdapter<UserEsignature>() {
	/**
	 * Option indexes match the when branches: 0 is id and 1 is esignedAt.
	 */
	private val options = JsonReader.Options.of("id", "esignedAt")

	private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

	private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "esignedAt")

	override fun toString(): String = "GeneratedJsonAdapter(" + "UserEsignature" + ")"

	override fun fromJson(reader: JsonReader): UserEsignature {
		reader.beginObject()
		var id: String? = null
		var esignedAt: ZonedDateTime? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> id = stringAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("id", "id", reader)
				1 -> esignedAt = zonedDateTimeAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("esignedAt", "esignedAt", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Each missing property throws. Since id is checked first, the error names id when both
		// keys are absent.
		return UserEsignature(
			id = id ?: throw Util.missingProperty("id", "id", reader),
			esignedAt = esignedAt ?: throw Util.missingProperty("esignedAt", "esignedAt", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: UserEsignature?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)
		writer.name("esignedAt")
		zonedDateTimeAdapter.toJson(writer, value_.esignedAt)
		writer.endObject()
	}
}
