/*
 * Reads and writes SubscriberVideos as a JSON object with keys id, header, subheader, contents and
 * mixpanel. It uses a ContentSlug adapter for id, one shared String adapter for the three text
 * fields and a List adapter for contents. fromJson collects values in any key order, then checks
 * each after endObject; all five keys are required and none may be null. toJson emits them in the
 * same order as the options list.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubscriberVideosJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberVideos>() {
  /**
   * Position in this list is the number selectName returns and the when in fromJson branches on:
   * id is 0 and mixpanel is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "header", "subheader",
      "contents", "mixpanel")

  private val contentSlugAdapter: JsonAdapter<ContentSlug> = moshi.adapter(ContentSlug::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  /**
   * Types.newParameterizedType builds the List<SubscriberContent> type so Moshi supplies an
   * adapter that decodes each element as SubscriberContent rather than as a raw List.
   */
  private val listOfSubscriberContentAdapter:
      JsonAdapter<List<SubscriberContent>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SubscriberContent::class.java), emptySet(), "contents")

  /**
   * Capacity 38 is 21 for the prefix plus 16 for the class name plus 1 for the parenthesis.
   */
  override fun toString(): String =
      buildString(38) {
          append("GeneratedJsonAdapter(")
          append("SubscriberVideos")
          append(')')
      }

  override fun fromJson(reader: JsonReader): SubscriberVideos {
    var id: ContentSlug? = null
    var header: String? = null
    var subheader: String? = null
    var contents: List<SubscriberContent>? = null
    var mixpanel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // A JSON null for any key throws at once, e.g. an id of null fails before any later keys
        // are read.
        0 -> id = contentSlugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
            "header", reader)
        2 -> subheader = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subheader", "subheader", reader)
        3 -> contents = listOfSubscriberContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contents", "contents", reader)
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
    // Every field is required, so an object lacking only mixpanel still throws missingProperty
    // here after the other four were read.
    return SubscriberVideos(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        subheader = subheader ?: throw Util.missingProperty("subheader", "subheader", reader),
        contents = contents ?: throw Util.missingProperty("contents", "contents", reader),
        mixpanel = mixpanel ?: throw Util.missingProperty("mixpanel", "mixpanel", reader)
    )
  }

  /**
   * Throws on null input rather than writing JSON null; wrap with nullSafe() for that.
   */
  override fun toJson(writer: JsonWriter, value_: SubscriberVideos?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    contentSlugAdapter.toJson(writer, value_.id)
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("subheader")
    stringAdapter.toJson(writer, value_.subheader)
    writer.name("contents")
    listOfSubscriberContentAdapter.toJson(writer, value_.contents)
    writer.name("mixpanel")
    stringAdapter.toJson(writer, value_.mixpanel)
    writer.endObject()
  }
}
