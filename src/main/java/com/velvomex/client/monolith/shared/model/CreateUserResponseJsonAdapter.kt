/*
 * Reads and writes CreateUserResponse as a JSON object of four required keys, each handed to a
 * nested adapter that moshi resolves once at construction. fromJson matches keys by their index in
 * options, so the when branches 0 to 3 must stay in the same order as the names given to
 * Options.of. toJson writes the keys in the fixed order user, profile, accounts, api_key.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateUserResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("user", "profile", "accounts", "api_key")

  private val userAdapter: JsonAdapter<User> = moshi.adapter<User>(User::class.java, emptySet(),
      "user")

  private val profileAdapter: JsonAdapter<Profile> = moshi.adapter<Profile>(Profile::class.java,
      emptySet(), "profile")

  /**
   * Types.newParameterizedType keeps the element type StashAccount, so moshi can return an adapter
   * for a List of StashAccount elements.
   */
  private val stashAccountsAdapter: JsonAdapter<List<StashAccount>> =
      moshi.adapter<List<StashAccount>>(Types.newParameterizedType(List::class.java,
      StashAccount::class.java), emptySet(), "stashAccounts")

  private val apiKeyModelAdapter: JsonAdapter<ApiKeyModel> = moshi.adapter<ApiKeyModel>(ApiKeyModel::class.java,
      emptySet(), "apiKeyModel")

  public override fun fromJson(reader: JsonReader): CreateUserResponse {
    var user: User? = null
    var profile: Profile? = null
    var stashAccounts: List<StashAccount>? = null
    var apiKeyModel: ApiKeyModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for an unknown key. Keys may
      // arrive in any order, for example api_key before user, and a key seen twice overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> {
             // user of type com.velvomex.client.monolith.shared.model.User
            user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        }
        1 -> {
             // profile of type com.velvomex.client.monolith.shared.model.Profile
            profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
                "profile", reader)
        }
        2 -> {
             // stashAccounts of type kotlin.collections.List<com.velvomex.client.monolith.shared.model.StashAccount>
            stashAccounts = stashAccountsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stashAccounts",
                "accounts", reader)
        }
        3 -> {
             // apiKeyModel of type com.velvomex.client.monolith.shared.model.ApiKeyModel
            apiKeyModel = apiKeyModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiKeyModel",
                "api_key", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared throws missingProperty, naming both the property and its JSON
    // key; for example, a body without "api_key" fails on apiKeyModel. A key that was present but
    // held null already failed through unexpectedNull.
    return CreateUserResponse(
        user = user ?: throw Util.missingProperty("user", "user", reader),
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
        stashAccounts = stashAccounts ?: throw Util.missingProperty("stashAccounts", "accounts",
            reader),
        apiKeyModel = apiKeyModel ?: throw Util.missingProperty("apiKeyModel", "api_key", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.name("accounts")
    stashAccountsAdapter.toJson(writer, value_.stashAccounts)
    writer.name("api_key")
    apiKeyModelAdapter.toJson(writer, value_.apiKeyModel)
    writer.endObject()
  }

  /**
   * Capacity 40 matches the length of "GeneratedJsonAdapter(CreateUserResponse)": 21 + 18 + 1.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreateUserResponse").append(')') }
}
