/*
 * Converts a UserId to and from a JSON object whose only required key, uuid, is read and written
 * by the UUID adapter that Moshi supplies. Unknown keys are skipped, and a missing or null uuid
 * fails the read.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

/**
 * Generated Moshi adapter for [UserId]
 */
class UserIdJsonAdapter(moshi: Moshi) : JsonAdapter<UserId>() {
	private val options = JsonReader.Options.of("uuid")

	/**
	 * The JSON form of the uuid value is decided entirely by the adapter registered for UUID on
	 * this Moshi instance.
	 */
	private val uUIDAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "uuid")

	override fun toString(): String = "GeneratedJsonAdapter(" + "UserId" + ")"

	override fun fromJson(reader: JsonReader): UserId {
		reader.beginObject()
		var uuid: UUID? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> uuid = uUIDAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("uuid", "uuid", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return UserId(
			uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: UserId?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		// The output always holds exactly one key, uuid.
		writer.beginObject()
		writer.name("uuid")
		uUIDAdapter.toJson(writer, value_.uuid)
		writer.endObject()
	}
}
