/*
 * Converts between JSON objects and NotificationsData, reading tileType, tileId and data in any
 * order and writing them back in that fixed order. All three are required. An explicit null fails
 * while its key is read. An absent key fails only once the object is closed. The JSON key data
 * maps to the property tileData.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_PARAMETER")
class NotificationsDataJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsData>() {
	private val options: JsonReader.Options = JsonReader.Options.of("tileType", "tileId", "data")

	/**
	 * One String adapter serves both tileType and tileId.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
			"tileType")

	private val tileDataAdapter: JsonAdapter<TileData> = moshi.adapter(TileData::class.java,
			kotlin.collections.emptySet(), "tileData")

	override fun fromJson(reader: JsonReader): NotificationsData {
		reader.beginObject()
		var tileType: String? = null
		var tileId: String? = null
		var tileData: TileData? = null
		while (reader.hasNext()) {
			// selectName gives the key's index in options, or -1 for an unlisted key, whose name
			// and value are then skipped; a repeated key overwrites the earlier value.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> tileType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileType",
						"tileType", reader)
				1 -> tileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileId",
						"tileId", reader)
				2 -> tileData = tileDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"tileData", "data", reader)
			}
		}
		reader.endObject()
		return NotificationsData(
				tileType = tileType ?: throw Util.missingProperty("tileType", "tileType", reader),
				tileId = tileId ?: throw Util.missingProperty("tileId", "tileId", reader),
				tileData = tileData ?: throw Util.missingProperty("tileData", "data", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: NotificationsData?): Unit {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("tileType")
		stringAdapter.toJson(writer, value_.tileType)
		writer.name("tileId")
		stringAdapter.toJson(writer, value_.tileId)
		writer.name("data")
		tileDataAdapter.toJson(writer, value_.tileData)
		writer.endObject()
	}

	/**
	 * The capacity 39 is the exact output length: 21 for the prefix, 17 for NotificationsData and
	 * 1 for the closing bracket.
	 */
	override fun toString(): String = buildString(39) {
		append("GeneratedJsonAdapter(").append("NotificationsData").append(')')
	}
}
