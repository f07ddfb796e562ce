/*
 * Converts Recommendation to and from JSON through Moshi. Reading walks the object's keys once and
 * matches each to an index in a fixed option list. It hands values to String, nullable String and
 * URL adapters, then checks required fields twice: on an explicit null and after the object
 * closes. Writing emits all seven names in a fixed order.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

public class RecommendationJsonAdapter(moshi: Moshi) : JsonAdapter<Recommendation>() {
  /**
   * These indices drive the when branches in fromJson: title is 0 through slug at 6, so reordering
   * here must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "cta", "icon",
      "action", "secondary_action", "slug")

  /**
   * Shared by the four required string fields title, cta, action and slug.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Used for body and secondaryAction, the two fields allowed to stay null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  private val uRLAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "icon")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Recommendation").append(')')
  }

  /**
   * Locals start null so an absent key can be told apart from one that was read; a duplicate key
   * simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): Recommendation {
    var title: String? = null
    var body: String? = null
    var cta: String? = null
    var icon: URL? = null
    var action: String? = null
    var secondaryAction: String? = null
    var slug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          // A required key holding an explicit JSON null fails at once, e.g. {"title": null}
          // throws before later keys are read.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          // No null check, so an explicit null and an absent key both leave body null.
          body = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          cta = stringAdapter.fromJson(reader)
          if (cta == null) {
            throw Util.unexpectedNull("cta", "cta", reader)
          }
        }
        3 -> {
          icon = uRLAdapter.fromJson(reader)
          if (icon == null) {
            throw Util.unexpectedNull("icon", "icon", reader)
          }
        }
        4 -> {
          action = stringAdapter.fromJson(reader)
          if (action == null) {
            throw Util.unexpectedNull("action", "action", reader)
          }
        }
        5 -> {
          secondaryAction = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          slug = stringAdapter.fromJson(reader)
          if (slug == null) {
            throw Util.unexpectedNull("slug", "slug", reader)
          }
        }
        -1 -> {
          // Unknown name: skip it together with its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Explicit nulls already threw, so a required field still null here means its key never
    // appeared; the first absent one in this order is the one reported.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (cta == null) {
      throw Util.missingProperty("cta", "cta", reader)
    }
    if (icon == null) {
      throw Util.missingProperty("icon", "icon", reader)
    }
    if (action == null) {
      throw Util.missingProperty("action", "action", reader)
    }
    if (slug == null) {
      throw Util.missingProperty("slug", "slug", reader)
    }
    return Recommendation(
        title = title,
        body = body,
        cta = cta,
        icon = icon,
        action = action,
        secondaryAction = secondaryAction,
        slug = slug
    )
  }

  /**
   * Writes names in constructor order; the nullable adapter decides how a null body or
   * secondaryAction is written.
   */
  override fun toJson(writer: JsonWriter, value: Recommendation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("cta")
    stringAdapter.toJson(writer, value.cta)
    writer.name("icon")
    uRLAdapter.toJson(writer, value.icon)
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    writer.name("secondary_action")
    nullableStringAdapter.toJson(writer, value.secondaryAction)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.endObject()
  }
}
