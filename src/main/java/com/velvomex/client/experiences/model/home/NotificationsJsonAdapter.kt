/*
 * Converts between JSON objects and Notifications, whose single key data must hold a list of
 * NotificationsData; other keys are skipped.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_PARAMETER")
class NotificationsJsonAdapter(moshi: Moshi) : JsonAdapter<Notifications>() {
	private val options: JsonReader.Options = JsonReader.Options.of("data")

	/**
	 * A parameterized List<NotificationsData> type makes Moshi build a list adapter that hands
	 * each element to the adapter it resolves for NotificationsData.
	 */
	private val listAdapter: JsonAdapter<List<NotificationsData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
			NotificationsData::class.java), kotlin.collections.emptySet(), "data")

	override fun fromJson(reader: JsonReader): Notifications {
		reader.beginObject()
		var data_: List<NotificationsData>? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				// An explicit null for data throws here, while an empty array yields an empty
				// list; errors name data_ as the property and data as the JSON key.
				0 -> data_ = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
						reader)
			}
		}
		reader.endObject()
		return Notifications(
				data = data_ ?: throw Util.missingProperty("data_", "data", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: Notifications?): Unit {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("data")
		listAdapter.toJson(writer, value_.data)
		writer.endObject()
	}

	/**
	 * 35 is 21 for the prefix, plus 13 for Notifications, plus 1.
	 */
	override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(").append("Notifications").append(')')
	}
}
