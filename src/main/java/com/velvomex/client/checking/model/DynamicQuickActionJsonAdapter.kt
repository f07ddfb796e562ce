/*
 * Converts DynamicQuickAction to and from a JSON object with six required keys. Four adapters come
 * from Moshi at construction: one string adapter is shared by two keys and one boolean adapter by
 * the other two. fromJson reads the keys in any order into nullable locals, picking a branch by
 * the position selectName returns, then checks that every field is present before building the
 * object. toJson emits the six keys in declaration order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class DynamicQuickActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DynamicQuickAction>() {
  /**
   * These positions drive the when branches below: id is 0, title 1, url 2, analyticsId 3,
   * isEnabled 4 and isPrimary 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url",
      "analyticsId", "isEnabled", "isPrimary")

  private val idAdapter: JsonAdapter<QuickActionId2> = moshi.adapter(QuickActionId2::class.java,
      emptySet(), "id")

  /**
   * Shared by title and analyticsId; the label argument names only title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The lookup happens here at construction, so a Moshi instance with no usable URL adapter fails
   * when this class is created rather than while parsing.
   */
  private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "url")

  /**
   * Shared by isEnabled and isPrimary.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isEnabled")

  override fun fromJson(reader: JsonReader): DynamicQuickAction {
    var id: QuickActionId2? = null
    var title: String? = null
    var url: URL? = null
    var analyticsId: String? = null
    var isEnabled: Boolean? = null
    var isPrimary: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch stores its value and throws through unexpectedNull if the adapter returned
      // null; an unknown key hits -1, and both its name and its value are skipped.
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        2 -> {
          url = urlAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        3 -> {
          analyticsId = stringAdapter.fromJson(reader)
          if (analyticsId == null) {
            throw Util.unexpectedNull("analyticsId", "analyticsId", reader)
          }
        }
        4 -> {
          isEnabled = booleanAdapter.fromJson(reader)
          if (isEnabled == null) {
            throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
          }
        }
        5 -> {
          isPrimary = booleanAdapter.fromJson(reader)
          if (isPrimary == null) {
            throw Util.unexpectedNull("isPrimary", "isPrimary", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The presence checks run only after endObject has consumed the whole object. They go in field
    // order, so the error names the earliest missing key in this list.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (url == null) {
      throw Util.missingProperty("url", "url", reader)
    }
    if (analyticsId == null) {
      throw Util.missingProperty("analyticsId", "analyticsId", reader)
    }
    if (isEnabled == null) {
      throw Util.missingProperty("isEnabled", "isEnabled", reader)
    }
    if (isPrimary == null) {
      throw Util.missingProperty("isPrimary", "isPrimary", reader)
    }
    return DynamicQuickAction(
        id = id,
        title = title,
        url = url,
        analyticsId = analyticsId,
        isEnabled = isEnabled,
        isPrimary = isPrimary
    )
  }

  /**
   * Throws on null instead of writing JSON null; wrap this adapter with nullSafe() when null must
   * be written.
   */
  override fun toJson(writer: JsonWriter, value: DynamicQuickAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.name("analyticsId")
    stringAdapter.toJson(writer, value.analyticsId)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value.isEnabled)
    writer.name("isPrimary")
    booleanAdapter.toJson(writer, value.isPrimary)
    writer.endObject()
  }

  /**
   * 40 is the exact length of GeneratedJsonAdapter(DynamicQuickAction): 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DynamicQuickAction").append(')') }}
