/*
 * Reads and writes ApiKeyModel as a JSON object with nine snake_case keys, delegating each value
 * to a Moshi adapter obtained once in the constructor. fromJson walks the object's names and
 * routes each by its index in the options table into a nullable local. It builds the model after
 * endObject, so keys may arrive in any order and unknown keys are skipped. Only user_id and uuid
 * are mandatory; the other seven may be absent or null. toJson writes all nine keys in the
 * declared order.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiKeyModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiKeyModel>() {
  /**
   * The position of each name here is the number matched in the when branches of fromJson, so both
   * lists must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refresh_token", "access_token",
      "user_id", "two_factor_token", "primary_method", "uuid", "header",
      "try_another_method_link_text", "enter_code_textbox_title")

  /**
   * One nullable String adapter serves all five text properties; the name passed in only labels
   * lookup errors.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "refreshToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "userId")

  private val primaryMethodAdapter: JsonAdapter<TwoFactorAuthViaMethod?> =
      moshi.adapter(TwoFactorAuthViaMethod::class.java, emptySet(), "primaryMethod")

  private val uuidAdapter: JsonAdapter<UserId> = moshi.adapter(UserId::class.java, emptySet(),
      "uuid")

  private val headerAdapter: JsonAdapter<Message?> = moshi.adapter(Message::class.java,
      emptySet(), "header")

  override fun fromJson(reader: JsonReader): ApiKeyModel {
    var refreshToken: String? = null
    var accessToken: String? = null
    // Kept nullable so that a missing user_id can be told apart from a real 0.
    var userId: Int? = null
    var twoFactorToken: String? = null
    var primaryMethod: TwoFactorAuthViaMethod? = null
    var uuid: UserId? = null
    var header: Message? = null
    var tryAnotherMethodLinkText: String? = null
    var enterCodeTextboxTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> refreshToken = stringAdapter.fromJson(reader)
        1 -> accessToken = stringAdapter.fromJson(reader)
        // An explicit null for user_id is rejected here, and the error names both the Kotlin
        // property and the JSON key.
        2 -> userId = intAdapter.fromJson(reader) ?: throw	Util.unexpectedNull("userId",
            "user_id", reader)

        3 -> twoFactorToken = stringAdapter.fromJson(reader)
        4 -> primaryMethod = primaryMethodAdapter.fromJson(reader)
        5 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)

        6 -> header = headerAdapter.fromJson(reader)
        7 -> tryAnotherMethodLinkText = stringAdapter.fromJson(reader)
        8 -> enterCodeTextboxTitle = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName before skipValue discards both halves of an unknown pair, for example
          // "extra": [1, 2], leaving the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiKeyModel(
        refreshToken = refreshToken,
        accessToken = accessToken,
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        twoFactorToken = twoFactorToken,
        primaryMethod = primaryMethod,
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        header = header,
        tryAnotherMethodLinkText = tryAnotherMethodLinkText,
        enterCodeTextboxTitle = enterCodeTextboxTitle
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiKeyModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.name("two_factor_token")
    stringAdapter.toJson(writer, value_.twoFactorToken)
    writer.name("primary_method")
    primaryMethodAdapter.toJson(writer, value_.primaryMethod)
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.name("header")
    headerAdapter.toJson(writer, value_.header)
    writer.name("try_another_method_link_text")
    stringAdapter.toJson(writer, value_.tryAnotherMethodLinkText)
    writer.name("enter_code_textbox_title")
    stringAdapter.toJson(writer, value_.enterCodeTextboxTitle)
    writer.endObject()
  }

  /**
   * 33 is the exact length: 21 for the prefix, 11 for ApiKeyModel and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiKeyModel").append(')') }
}
