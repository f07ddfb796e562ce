/*
 * Reads and writes AgreementBody.BulletedList as a JSON object with keys items and bulleted. Each
 * value goes to an adapter looked up once from the supplied Moshi at construction. Reading accepts
 * keys in any order and skips unknown ones, while writing emits both keys in a fixed order.
 */
package com.velvomex.client.scribe.model.esig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AgreementBody_BulletedListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AgreementBody.BulletedList>() {
  /**
   * selectName returns 0 for items, 1 for bulleted and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "bulleted")

  private val itemsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "items")

  private val bulletedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "bulleted")

  override fun fromJson(reader: JsonReader): AgreementBody.BulletedList {
    var items: List<String>? = null
    var bulleted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for items fails at once; a repeated key simply overwrites the earlier
        // value.
        0 -> {
          items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
              reader)
        }
        // A null bulleted and an absent one both end up as null, so the two cannot be told apart
        // after reading.
        1 -> bulleted = bulletedAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing items key is only detected here, after the whole object has been consumed.
    return AgreementBody.BulletedList(
        items = items ?: throw Util.missingProperty("items", "items", reader),
        bulleted = bulleted
    )
  }

  override fun toJson(writer: JsonWriter, value_: AgreementBody.BulletedList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("bulleted")
    bulletedAdapter.toJson(writer, value_.bulleted)
    writer.endObject()
  }

  /**
   * 48 is the exact text length: 21 for the prefix, 26 for the type name and 1 for the bracket.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AgreementBody.BulletedList").append(')')
    }
}
