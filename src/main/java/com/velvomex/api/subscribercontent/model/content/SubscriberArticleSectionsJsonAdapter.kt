/*
 * Converts SubscriberArticleSections to and from one JSON object by handing each field to an
 * adapter taken from the Moshi instance at construction. Reading matches keys against a fixed
 * Options table and keeps each value in a nullable local. The object is built only after the
 * closing brace, so the order of keys in the input does not matter. Writing emits all seven keys
 * in a fixed order.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.net.URL

class SubscriberArticleSectionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriberArticleSections>() {
  /**
   * Positions in this list are the branch numbers in fromJson's when, so reordering it means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "header", "subheader",
      "action", "imageUrl", "mixpanel", "contents")

  private val contentSlugAdapter: JsonAdapter<ContentSlug> = moshi.adapter(ContentSlug::class.java,
      emptySet(), "slug")

  /**
   * One String adapter serves header, subheader and mixpanel; the third argument is only the field
   * name Moshi reports if lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "action")

  /**
   * fromJson keeps this adapter's result without a null check, so imageUrl is the one field
   * allowed to end up null.
   */
  private val nullableURLAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(),
      "imageUrl")

  /**
   * Built as a parameterized List type so Moshi picks an adapter for the SubscriberContent
   * elements, not a raw List.
   */
  private val listOfSubscriberContentAdapter: JsonAdapter<List<SubscriberContent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubscriberContent::class.java),
      emptySet(), "contents")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SubscriberArticleSections").append(')') }

  /**
   * A key that is present with a null value fails at once through unexpectedNull. A required key
   * that is absent fails only after the object ends, through missingProperty. A repeated key
   * overwrites the earlier value, so the last one wins. For example, an input with every key set
   * and "imageUrl":null yields imageUrl = null.
   */
  override fun fromJson(reader: JsonReader): SubscriberArticleSections {
    var slug: ContentSlug? = null
    var header: String? = null
    var subheader: String? = null
    var action: URL? = null
    var imageUrl: URL? = null
    var mixpanel: String? = null
    var contents: List<SubscriberContent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not listed.
      when (reader.selectName(options)) {
        0 -> {
          slug = contentSlugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
              reader)
        }
        1 -> {
          header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
              reader)
        }
        2 -> {
          subheader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subheader",
              "subheader", reader)
        }
        3 -> {
          action = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
        }
        4 -> {
          imageUrl = nullableURLAdapter.fromJson(reader)
        }
        5 -> {
          mixpanel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mixpanel",
              "mixpanel", reader)
        }
        6 -> {
          contents = listOfSubscriberContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "contents", "contents", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes only the key and skipValue steps over the whole value, including
          // nested objects, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before the checks below run, so the reader is past this object
    // even when one of them throws.
    reader.endObject()
    return SubscriberArticleSections(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        subheader = subheader ?: throw Util.missingProperty("subheader", "subheader", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        imageUrl = imageUrl,
        mixpanel = mixpanel ?: throw Util.missingProperty("mixpanel", "mixpanel", reader),
        contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriberArticleSections?) {
    // Null is rejected here; callers who need to write null wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    contentSlugAdapter.toJson(writer, value_.slug)
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("subheader")
    stringAdapter.toJson(writer, value_.subheader)
    writer.name("action")
    uRLAdapter.toJson(writer, value_.action)
    // The imageUrl key is always written even when its value is null; what appears for null is
    // left to nullableURLAdapter.
    writer.name("imageUrl")
    nullableURLAdapter.toJson(writer, value_.imageUrl)
    writer.name("mixpanel")
    stringAdapter.toJson(writer, value_.mixpanel)
    writer.name("contents")
    listOfSubscriberContentAdapter.toJson(writer, value_.contents)
    writer.endObject()
  }
}
