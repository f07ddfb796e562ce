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
   * Position here is the index matched in fromJson (0 = "id" … 8 = "identity"). Reordering or
   * inserting names requires renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "type", "atlas_id", "state", "title", "short_title", "e_signature_agreed_at", "type_title",
      "identity")

  private val stashAccountIdAdapter: JsonAdapter<StashAccountId> = moshi.adapter(StashAccountId::class.java,
      emptySet(), "id")

  private val stashAccountTypeAdapter: JsonAdapter<StashAccountType> = moshi.adapter(StashAccountType::class.java,
      emptySet(), "type")

  /**
   * atlas_id is the only string field allowed to be null. The other string fields share
   * stringAdapter and reject null.
   */
  private val atlasIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "atlasId")

  private val stashAccountStateAdapter: JsonAdapter<StashAccountState> =
      moshi.adapter(StashAccountState::class.java, emptySet(), "state")

  /**
   * Shared by title, short_title and type_title, which all fail on a JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "eSignatureAgreedAt")

  private val identityAdapter: JsonAdapter<Identity> = moshi.adapter(Identity::class.java, emptySet(), "identity")

  /**
   * id, type, state, title, short_title and type_title must be present and non-null. atlas_id,
   * e_signature_agreed_at and identity may be missing or null.
   */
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
    reader.c()
    while (reader.l()) {
      when (reader.v0(options)) {
        0 -> {
            id = stashAccountIdAdapter.fromJson(reader) ?: throw Util.w("id", "id", reader)
        }
        1 -> {
            type = stashAccountTypeAdapter.fromJson(reader) ?: throw Util.w("type", "type", reader)
        }
        2 -> {
            // A JSON null here simply leaves atlasId null, with no error.
            atlasId = atlasIdAdapter.fromJson(reader)
        }
        3 -> {
            state = stashAccountStateAdapter.fromJson(reader) ?: throw Util.w("state", "state", reader)
        }
        4 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.w("title", "title", reader)
        }
        5 -> {
            shortTitle = stringAdapter.fromJson(reader) ?: throw Util.w("shortTitle", "short_title",
                reader)
        }
        6 -> {
            // Nullable: a missing or null timestamp yields null rather than an error.
            eSignatureAgreedAt = zonedDateTimeAdapter.fromJson(reader)
        }
        7 -> {
            typeTitle = stringAdapter.fromJson(reader) ?: throw Util.w("typeTitle", "type_title",
                reader)
        }
        8 -> {
            // Nullable: a missing or null identity is accepted.
            identity = identityAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.L1()
          reader.P1()
        }
      }
    }
    reader.i()
    // If a key appears twice, its last value wins, because each branch overwrites the local.
    return StashAccount(
        id = id ?: throw Util.o("id", "id", reader),
        type = type ?: throw Util.o("type", "type", reader),
        atlasId = atlasId,
        state = state ?: throw Util.o("state", "state", reader),
        title = title ?: throw Util.o("title", "title", reader),
        shortTitle = shortTitle ?: throw Util.o("shortTitle", "short_title", reader),
        eSignatureAgreedAt = eSignatureAgreedAt,
        typeTitle = typeTitle ?: throw Util.o("typeTitle", "type_title", reader),
        identity = identity)
  }

  /**
   * A null StashAccount is refused. Every field is written, nullable ones included, with the same
   * names and order as options.
   */
  override fun toJson(writer: JsonWriter, value_: StashAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.N("id")
    stashAccountIdAdapter.toJson(writer, value_.id)
    writer.N("type")
    stashAccountTypeAdapter.toJson(writer, value_.type)
    writer.N("atlas_id")
    atlasIdAdapter.toJson(writer, value_.atlasId)
    writer.N("state")
    stashAccountStateAdapter.toJson(writer, value_.state)
    writer.N("title")
    stringAdapter.toJson(writer, value_.title)
    writer.N("short_title")
    stringAdapter.toJson(writer, value_.shortTitle)
    writer.N("e_signature_agreed_at")
    zonedDateTimeAdapter.toJson(writer, value_.eSignatureAgreedAt)
    writer.N("type_title")
    stringAdapter.toJson(writer, value_.typeTitle)
    writer.N("identity")
    identityAdapter.toJson(writer, value_.identity)
    writer.o()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StashAccount").append(')')
    }
}
