/*
 * Maps EligibleAccount to and from a flat JSON object with seven keys. fromJson keeps one nullable
 * local per property and fills them in whatever order the keys arrive, matching each against the
 * options table. It constructs the account only after endObject, so every key is mandatory and
 * none may be JSON null. The string and Boolean adapters are each shared across several
 * properties. toJson writes all seven keys in declaration order.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("FunctionName")
public class EligibleAccountJsonAdapter(moshi: Moshi) : JsonAdapter<EligibleAccount>() {
  /**
   * A name's position in this list is the index selectName returns, so branches 0 to 6 below must
   * follow the same order. Reordering names here without the branches would route values into the
   * wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountId", "type", "title",
      "description", "requiredTier", "userHasRequiredTier", "isIncomplete")

  /**
   * This adapter is shared by accountId, title and description. The last argument only names the
   * property in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "accountId")

  private val eligibleAccountTypeAdapter: JsonAdapter<EligibleAccountType> =
      moshi.adapter<EligibleAccountType>(EligibleAccountType::class.java, emptySet(), "type")

  private val planTypeAdapter: JsonAdapter<EligibleSubscriptionPlanType> =
      moshi.adapter<EligibleSubscriptionPlanType>(EligibleSubscriptionPlanType::class.java,
      emptySet(), "requiredTier")

  /**
   * This adapter uses the primitive boolean type. It is reused for isIncomplete too, though its
   * label names userHasRequiredTier.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "userHasRequiredTier")

  override fun fromJson(reader: JsonReader): EligibleAccount {
    var accountId: String? = null
    var type: EligibleAccountType? = null
    var title: String? = null
    var description: String? = null
    var requiredTier: EligibleSubscriptionPlanType? = null
    var userHasRequiredTier: Boolean? = null
    var isIncomplete: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key outside the options yields -1 and is skipped together with its whole value, nested
      // or not. A repeated key overwrites its earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, before the rest of the object
        // is read.
        0 -> accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
            "accountId", reader)
        1 -> type = eligibleAccountTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> requiredTier = planTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "requiredTier", "requiredTier", reader)
        5 -> userHasRequiredTier = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "userHasRequiredTier", "userHasRequiredTier", reader)
        6 -> isIncomplete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isIncomplete", "isIncomplete", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in the order written. For example, {"accountId":"a1"} alone leaves
    // type null, so construction throws missingProperty for "type".
    return EligibleAccount(
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        requiredTier = requiredTier ?: throw Util.missingProperty("requiredTier", "requiredTier",
            reader),
        userHasRequiredTier = userHasRequiredTier ?: throw Util.missingProperty(
            "userHasRequiredTier", "userHasRequiredTier", reader),
        isIncomplete = isIncomplete ?: throw Util.missingProperty("isIncomplete", "isIncomplete",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EligibleAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountId")
    stringAdapter.toJson(writer, value_.accountId)
    writer.name("type")
    eligibleAccountTypeAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("requiredTier")
    planTypeAdapter.toJson(writer, value_.requiredTier)
    writer.name("userHasRequiredTier")
    booleanAdapter.toJson(writer, value_.userHasRequiredTier)
    writer.name("isIncomplete")
    booleanAdapter.toJson(writer, value_.isIncomplete)
    writer.endObject()
  }

  /**
   * 37 is the length of "GeneratedJsonAdapter(EligibleAccount)": 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("EligibleAccount").append(')')
  }
}
