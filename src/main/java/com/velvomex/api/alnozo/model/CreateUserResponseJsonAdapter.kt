/*
 * Maps CreateUserResponse to and from a JSON object with four required members: "user", "profile",
 * "accounts" and "api_key". Each member has its own adapter, resolved once from Moshi at
 * construction. fromJson fills nullable locals while scanning and skips unrecognized members. It
 * builds the response only after endObject, so a missing member fails once the whole object has
 * been consumed. toJson writes the four members in the same fixed order.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.internal.models.Profile2
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.User2

class CreateUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateUserResponse>() {

  /**
   * Option order defines indexes 0 to 3 used by fromJson; reordering these names without changing
   * the when branches would send values to the wrong adapters.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("user", "profile", "accounts", "api_key")

  private val userAdapter: JsonAdapter<User2> = moshi.adapter(
      User2::class.java, emptySet(),
          "user")

  private val profileAdapter: JsonAdapter<Profile2> = moshi.adapter(Profile2::class.java,
      emptySet(), "profile")

  /**
   * A parameterized List<StashAccount2> type is needed so Moshi resolves a list adapter that
   * delegates each element to the StashAccount2 adapter.
   */
  private val listOfStashAccountAdapter: JsonAdapter<List<StashAccount2>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, StashAccount2::class.java),
          emptySet(), "stashAccounts")

  private val apiKeyModelAdapter: JsonAdapter<ApiKeyModel> = moshi.adapter(
      ApiKeyModel::class.java, emptySet(), "apiKeyModel")

  override fun toString(): String = "GeneratedJsonAdapter(CreateUserResponse)"

  override fun fromJson(reader: JsonReader): CreateUserResponse {
    var user: User2? = null
    var profile: Profile2? = null
    var stashAccounts: List<StashAccount2>? = null
    var apiKeyModel: ApiKeyModel? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        1 -> profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
            "profile", reader)

        // An empty JSON array is accepted as an empty list; only null or absence fails.
        2 -> stashAccounts = listOfStashAccountAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("stashAccounts",
                "accounts", reader)

        3 -> apiKeyModel = apiKeyModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "apiKeyModel", "api_key", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so the first absent member among user, profile, accounts and
    // api_key is the one reported.
    return CreateUserResponse(
        user = user ?: throw Util.missingProperty("user", "user", reader),
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
        stashAccounts = stashAccounts ?: throw Util.missingProperty("stashAccounts", "accounts",
            reader),
        apiKeyModel = apiKeyModel ?: throw Util.missingProperty("apiKeyModel", "api_key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.name("accounts")
    listOfStashAccountAdapter.toJson(writer, value_.stashAccounts)
    writer.name("api_key")
    apiKeyModelAdapter.toJson(writer, value_.apiKeyModel)
    writer.endObject()
  }
}
