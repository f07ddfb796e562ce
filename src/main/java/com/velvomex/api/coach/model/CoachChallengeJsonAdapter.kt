/*
 * Converts CoachChallenge to and from a JSON object with Moshi. Each field goes through an adapter
 * that is fetched from the supplied Moshi once, when the adapter is built. fromJson collects
 * values into nullable locals in whatever order the keys arrive, then builds the data class and
 * rejects any required field that never appeared. toJson writes every field in a fixed order under
 * its wire key. The names in the options table must keep the same order as the numbered branches
 * in fromJson.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CoachChallengeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoachChallenge>() {
  /**
   * selectName returns a key's position in this list, so "why_text" gives 5 and "state" gives 9;
   * reordering the list silently swaps which field a value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "title", "subtitle",
      "message", "points", "why_text", "how_text", "cta_text", "action", "state")

  private val coachChallengeSlugAdapter: JsonAdapter<CoachChallengeSlug> =
      moshi.adapter(CoachChallengeSlug::class.java, emptySet(), "slug")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Used only for message, cta_text and action, whose JSON null is kept as null instead of being
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "points")

  private val coachChallengeStateAdapter: JsonAdapter<CoachChallengeState> =
      moshi.adapter(CoachChallengeState::class.java, emptySet(), "state")

  /**
   * The capacity 36 is the exact length of "GeneratedJsonAdapter(CoachChallenge)": 21 + 14 + 1
   * characters.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CoachChallenge").append(')') }

  public override fun fromJson(reader: JsonReader): CoachChallenge {
    // Each local starts as null, so a null left after the loop marks a missing key; if a key
    // repeats, its later value overwrites the earlier one.
    var slug: CoachChallengeSlug? = null
    var title: String? = null
    var subtitle: String? = null
    var message: String? = null
    var points: Int? = null
    var whyText: String? = null
    var howText: String? = null
    var ctaText: String? = null
    var action: String? = null
    var state: CoachChallengeState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key whose value is JSON null fails at once, before the rest of the object is
        // read.
        0 -> slug = coachChallengeSlugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
            "slug", reader)

        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)

        3 -> message = nullableStringAdapter.fromJson(reader)

        4 -> points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
            reader)

        // The error names both the Kotlin property whyText and the wire key why_text.
        5 -> whyText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("whyText",
            "why_text", reader)

        6 -> howText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("howText",
            "how_text", reader)

        7 -> ctaText = nullableStringAdapter.fromJson(reader)

        8 -> action = nullableStringAdapter.fromJson(reader)

        9 -> state = coachChallengeStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
            "state", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed along with the unknown name, or the next selectName would
          // read that stray value as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields that are still null here were absent from the object and throw; message,
    // ctaText and action simply stay null when missing.
    return CoachChallenge(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        message = message,
        points = points ?: throw Util.missingProperty("points", "points", reader),
        whyText = whyText ?: throw Util.missingProperty("whyText", "why_text", reader),
        howText = howText ?: throw Util.missingProperty("howText", "how_text", reader),
        ctaText = ctaText,
        action = action,
        state = state ?: throw Util.missingProperty("state", "state", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CoachChallenge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    coachChallengeSlugAdapter.toJson(writer, value_.slug)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    // Nullable fields always get their name written; whether a null is then emitted or the key is
    // dropped depends on the writer's serializeNulls setting.
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("points")
    intAdapter.toJson(writer, value_.points)
    writer.name("why_text")
    stringAdapter.toJson(writer, value_.whyText)
    writer.name("how_text")
    stringAdapter.toJson(writer, value_.howText)
    writer.name("cta_text")
    nullableStringAdapter.toJson(writer, value_.ctaText)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("state")
    coachChallengeStateAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
