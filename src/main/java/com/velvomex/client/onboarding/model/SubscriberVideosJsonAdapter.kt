/*
 * Reads and writes SubscriberVideos as a flat JSON object with five required keys, delegating each
 * value to a child adapter obtained from Moshi at construction. fromJson accepts the keys in any
 * order and collects each field into a nullable local as its key appears. It calls the constructor
 * only after endObject, so an absent key is detected only once the whole object has been read,
 * while an explicit null throws at the point it is read. toJson writes the keys in declaration
 * order. The three string fields share one adapter.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@SuppressWarnings("ReplaceNotNullAssertionWithElvisReturn", "unused")
class SubscriberVideosJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriberVideos>() {
  /**
   * Key order here fixes the indices matched in fromJson: 0 id, 1 header, 2 subheader, 3 contents,
   * 4 mixpanel.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "header", "subheader",
      "contents", "mixpanel")

  private val idAdapter: JsonAdapter<ContentSlug> = moshi.adapter<ContentSlug>(ContentSlug::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "header")

  /**
   * The element type is built with Types.newParameterizedType because a plain List class would
   * lose the SubscriberContent argument to erasure.
   */
  private val contentsAdapter: JsonAdapter<List<SubscriberContent>> =
      moshi.adapter<List<SubscriberContent>>(Types.newParameterizedType(List::class.java,
      SubscriberContent::class.java), emptySet(), "contents")

  override fun fromJson(reader: JsonReader): SubscriberVideos {
    var id: ContentSlug? = null
    var header: String? = null
    var subheader: String? = null
    var contents: List<SubscriberContent>? = null
    var mixpanel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate key overwrites the earlier value; an explicit JSON null throws instead of
        // being stored.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
            reader)
        2 -> subheader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subheader",
            "subheader", reader)
        3 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents",
            "contents", reader)
        4 -> mixpanel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mixpanel",
            "mixpanel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with id, header, subheader and contents but no mixpanel is read through
    // to the end, then throws here naming mixpanel.
    return SubscriberVideos(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        subheader = subheader ?: throw Util.missingProperty("subheader", "subheader", reader),
        contents = contents ?: throw Util.missingProperty("contents", "contents", reader),
        mixpanel = mixpanel ?: throw Util.missingProperty("mixpanel", "mixpanel", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriberVideos?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("subheader")
    stringAdapter.toJson(writer, value_.subheader)
    writer.name("contents")
    contentsAdapter.toJson(writer, value_.contents)
    writer.name("mixpanel")
    stringAdapter.toJson(writer, value_.mixpanel)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SubscriberVideos").append(')') }
}
