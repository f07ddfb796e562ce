/*
 * Reads and writes StashAccount as a flat JSON object of nine snake_case members, handing each
 * value to an adapter obtained from Moshi at construction. fromJson fills one nullable local per
 * member while scanning keys in any order, then builds the account only after the closing brace,
 * so required members are checked once the whole object is consumed. toJson emits the nine names
 * in one fixed order, whatever order they were read in.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class StashAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StashAccount>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must follow this exact order; for example "state" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "type", "atlas_id", "state", "title", "short_title", "e_signature_agreed_at", "type_title",
      "identity")

  private val stashAccountIdAdapter: JsonAdapter<StashAccountId> = moshi.adapter(StashAccountId::class.java,
      emptySet(), "id")

  private val stashAccountTypeAdapter: JsonAdapter<StashAccountType> = moshi.adapter(StashAccountType::class.java,
      emptySet(), "type")

  private val atlasIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "atlasId")

  private val stashAccountStateAdapter: JsonAdapter<StashAccountState> =
      moshi.adapter(StashAccountState::class.java, emptySet(), "state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "eSignatureAgreedAt")

  private val identityAdapter: JsonAdapter<Identity> = moshi.adapter(Identity::class.java, emptySet(), "identity")

  override fun fromJson(reader: JsonReader): StashAccount {
    var id: StashAccountId? = null
    var type: StashAccountType? = null
    var atlasId: String? = null
    var state: StashAccountState? = null
    var title: String? = null
    var shortTitle: String? = null
    var eSignatureAgreedAt: ZonedDateTime? = null
    var typeTitle: String? = null
    var identity: Identity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; for a required member an explicit null throws
      // immediately, while its absence is detected only after the loop.
      when (reader.selectName(options)) {
        0 -> {
            id = stashAccountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            type = stashAccountTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
            // atlas_id, e_signature_agreed_at and identity accept null: an explicit null just
            // resets the local, and an absent member leaves it null without error.
            atlasId = atlasIdAdapter.fromJson(reader)
        }
        3 -> {
            state = stashAccountStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        }
        4 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        5 -> {
            shortTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortTitle", "short_title",
                reader)
        }
        6 -> {
            eSignatureAgreedAt = zonedDateTimeAdapter.fromJson(reader)
        }
        7 -> {
            typeTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeTitle", "type_title",
                reader)
        }
        8 -> {
            identity = identityAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name and its whole value, nested objects included, are consumed so the
          // loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in order, so when several required members are absent the first one,
    // starting with id then type, is the one reported, with both its Kotlin and JSON names.
    return StashAccount(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        atlasId = atlasId,
        state = state ?: throw Util.missingProperty("state", "state", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        shortTitle = shortTitle ?: throw Util.missingProperty("shortTitle", "short_title", reader),
        eSignatureAgreedAt = eSignatureAgreedAt,
        typeTitle = typeTitle ?: throw Util.missingProperty("typeTitle", "type_title", reader),
        identity = identity)
  }

  override fun toJson(writer: JsonWriter, value_: StashAccount?) {
    // A null value is rejected rather than written as JSON null; callers that need null must use
    // the nullSafe wrapper the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stashAccountIdAdapter.toJson(writer, value_.id)
    writer.name("type")
    stashAccountTypeAdapter.toJson(writer, value_.type)
    writer.name("atlas_id")
    // Nullable members go to their adapters as they are, so how a null atlasId, eSignatureAgreedAt
    // or identity is written depends on those adapters and the writer's serializeNulls setting.
    atlasIdAdapter.toJson(writer, value_.atlasId)
    writer.name("state")
    stashAccountStateAdapter.toJson(writer, value_.state)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("short_title")
    stringAdapter.toJson(writer, value_.shortTitle)
    writer.name("e_signature_agreed_at")
    zonedDateTimeAdapter.toJson(writer, value_.eSignatureAgreedAt)
    writer.name("type_title")
    stringAdapter.toJson(writer, value_.typeTitle)
    writer.name("identity")
    identityAdapter.toJson(writer, value_.identity)
    writer.endObject()
  }

  /**
   * 34 is the exact length: a 21-character prefix, 12 for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StashAccount").append(')')
    }
}
