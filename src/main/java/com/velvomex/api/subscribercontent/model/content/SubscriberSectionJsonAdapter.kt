/*
 * Converts a SubscriberSection to and from a JSON object with the keys header, subheader, action,
 * style, cta and contents. Each value goes to an adapter fetched once from the Moshi instance at
 * construction. fromJson reads keys in any order into local variables and builds the section only
 * after the whole object is consumed, so a missing required key is reported after endObject.
 * toJson writes all six keys in one fixed order. Only action is optional; the other five must be
 * present and non-null.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.common.Cta
import java.net.URL

class SubscriberSectionJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberSection>() {
  /**
   * Position in this list must match the when branches in fromJson: selectName returns 0 for
   * header up to 5 for contents, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "subheader", "action",
      "style", "cta", "contents")

  /**
   * One String adapter serves both header and subheader; the last argument only names the field in
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  private val nullableURLAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(),
      "action")

  private val subscriberContentStyleAdapter: JsonAdapter<SubscriberContentStyle> =
      moshi.adapter(SubscriberContentStyle::class.java, emptySet(), "style")

  private val ctaAdapter: JsonAdapter<Cta> = moshi.adapter(Cta::class.java, emptySet(), "cta")

  private val listOfSubscriberContentAdapter:
      JsonAdapter<List<SubscriberContent>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SubscriberContent::class.java), emptySet(), "contents")

  /**
   * Capacity 39 is the exact length: 21 characters for the prefix, 17 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String =
      buildString(39) {
          append("GeneratedJsonAdapter(")
          append("SubscriberSection")
          append(')')
      }

  override fun fromJson(reader: JsonReader): SubscriberSection {
    var header_: String? = null
    var subheader: String? = null
    var action: URL? = null
    var style: SubscriberContentStyle? = null
    var cta: Cta? = null
    var contents: List<SubscriberContent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier local, so the last occurrence in the object wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here with unexpectedNull, as opposed to
        // an absent key, which fails after the loop with missingProperty.
        0 -> header_ = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("header_", "header", reader)
        1 -> subheader = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subheader", "subheader", reader)
        // action accepts null and is not checked after the loop, so both an explicit null and an
        // absent key leave it null.
        2 -> action = nullableURLAdapter.fromJson(reader)
        3 -> style = subscriberContentStyleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("style", "style", reader)
        4 -> cta = ctaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        5 -> contents = listOfSubscriberContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contents", "contents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in constructor argument order, so an object lacking both style
    // and cta reports style first.
    return SubscriberSection(
        header_ ?: throw Util.missingProperty("header_", "header", reader),
        subheader ?: throw Util.missingProperty("subheader", "subheader", reader),
        action,
        style ?: throw Util.missingProperty("style", "style", reader),
        cta ?: throw Util.missingProperty("cta", "cta", reader),
        contents ?: throw Util.missingProperty("contents", "contents", reader)
    )
  }

  /**
   * Rejects null input instead of writing JSON null; an adapter wrapped with nullSafe() handles
   * that case.
   */
  override fun toJson(writer: JsonWriter, value_: SubscriberSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("subheader")
    stringAdapter.toJson(writer, value_.subheader)
    writer.name("action")
    nullableURLAdapter.toJson(writer, value_.action)
    writer.name("style")
    subscriberContentStyleAdapter.toJson(writer, value_.style)
    writer.name("cta")
    ctaAdapter.toJson(writer, value_.cta)
    writer.name("contents")
    listOfSubscriberContentAdapter.toJson(writer, value_.contents)
    writer.endObject()
  }
}
