/*
 * Converts SourceReferral to and from a JSON object for Moshi. fromJson walks the object's names
 * once, matches each name against a fixed option table and hands the value to a delegate adapter
 * for that field's type. toJson writes all seven names in a fixed order. Every field is nullable,
 * so an absent key or an explicit JSON null leaves that field null instead of failing.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SourceReferralJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SourceReferral>() {
  /**
   * Option indexes 0 to 6 follow this order and must match the when branches in fromJson;
   * reordering this list without updating those branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastInitial",
      "message", "status", "socialCopy", "detailStatus", "promoType")

  /**
   * One String adapter serves all four string fields: firstName, lastInitial, message and
   * promoType.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val statusAdapter: JsonAdapter<ReferredUserStatus?> =
      moshi.adapter(ReferredUserStatus::class.java, emptySet(), "status")

  private val socialCopyAdapter: JsonAdapter<SocialCopy?> = moshi.adapter(SocialCopy::class.java,
      emptySet(), "socialCopy")

  private val detailStatusAdapter: JsonAdapter<ReferredDetailStatus?> =
      moshi.adapter(ReferredDetailStatus::class.java, emptySet(), "detailStatus")

  public override fun fromJson(reader: JsonReader): SourceReferral {
    var firstName: String? = null
    var lastInitial: String? = null
    var message: String? = null
    var status: ReferredUserStatus? = null
    var socialCopy: SocialCopy? = null
    var detailStatus: ReferredDetailStatus? = null
    var promoType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching option, or -1 for a name not in the table; a
      // repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader)
        1 -> lastInitial = stringAdapter.fromJson(reader)
        2 -> message = stringAdapter.fromJson(reader)
        3 -> status = statusAdapter.fromJson(reader)
        4 -> socialCopy = socialCopyAdapter.fromJson(reader)
        5 -> detailStatus = detailStatusAdapter.fromJson(reader)
        6 -> promoType = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields never seen stay null, so reading {} produces a SourceReferral with all seven
    // properties null.
    return SourceReferral(
        firstName = firstName,
        lastInitial = lastInitial,
        message = message,
        status = status,
        socialCopy = socialCopy,
        detailStatus = detailStatus,
        promoType = promoType,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SourceReferral?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null; whether those nulls appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastInitial")
    stringAdapter.toJson(writer, value_.lastInitial)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("socialCopy")
    socialCopyAdapter.toJson(writer, value_.socialCopy)
    writer.name("detailStatus")
    detailStatusAdapter.toJson(writer, value_.detailStatus)
    writer.name("promoType")
    stringAdapter.toJson(writer, value_.promoType)
    writer.endObject()
  }

  /**
   * Names the adapter by its target type when it is printed.
   */
  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("SourceReferral").append(')')
    }
}
