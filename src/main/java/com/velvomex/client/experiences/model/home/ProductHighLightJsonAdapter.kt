/*
 * Converts between JSON objects and ProductHighLight, with all five keys required and non-null.
 * Keys may arrive in any order, each is held in a local, and other keys are skipped. An explicit
 * null fails at its key. A missing key is reported only after the closing brace. Writing emits
 * slug, title, actionUrl, imageUrl and order in that order.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

@Suppress("UNUSED_PARAMETER")
class ProductHighLightJsonAdapter(moshi: Moshi) : JsonAdapter<ProductHighLight>() {
	private val options: JsonReader.Options = JsonReader.Options.of("slug", "title", "actionUrl", "imageUrl",
			"order")

	/**
	 * Shared by slug and title.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
			"slug")

	/**
	 * One URL adapter reads and writes both actionUrl and imageUrl.
	 */
	private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, kotlin.collections.emptySet(),
			"actionUrl")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(),
			"order")

	override fun fromJson(reader: JsonReader): ProductHighLight {
		reader.beginObject()
		var slug: String? = null
		var title: String? = null
		var actionUrl: URL? = null
		var imageUrl: URL? = null
		var order: Int? = null
		while (reader.hasNext()) {
			// selectName maps slug, title, actionUrl, imageUrl and order to 0 through 4 by their
			// place in options. Any other key yields -1 and is skipped with its value, and a
			// repeated key keeps its last value.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
				1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
				2 -> actionUrl = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionUrl", "actionUrl",
						reader)
				3 -> imageUrl = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl",
						reader)
				4 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
			}
		}
		reader.endObject()
		// For an otherwise complete object with no order key, the loop ends with order still null,
		// and this throws a missing-property error naming order.
		return ProductHighLight(
				slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
				title = title ?: throw Util.missingProperty("title", "title", reader),
				actionUrl = actionUrl ?: throw Util.missingProperty("actionUrl", "actionUrl", reader),
				imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
				order = order ?: throw Util.missingProperty("order", "order", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: ProductHighLight?): Unit {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("slug")
		stringAdapter.toJson(writer, value_.slug)
		writer.name("title")
		stringAdapter.toJson(writer, value_.title)
		writer.name("actionUrl")
		urlAdapter.toJson(writer, value_.actionUrl)
		writer.name("imageUrl")
		urlAdapter.toJson(writer, value_.imageUrl)
		writer.name("order")
		intAdapter.toJson(writer, value_.order)
		writer.endObject()
	}

	/**
	 * 38 is 21, plus 16 for ProductHighLight, plus 1.
	 */
	override fun toString(): String = buildString(38) {
		append("GeneratedJsonAdapter(").append("ProductHighLight").append(')')
	}
}
