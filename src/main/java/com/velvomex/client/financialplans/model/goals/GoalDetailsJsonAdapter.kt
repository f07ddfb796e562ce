/*
 * Reads and writes GoalDetails as a JSON object with nine keys, from id through
 * recommendedAccounts. When it is constructed, it asks Moshi once for a delegate adapter per field
 * type, including a List<Account> adapter built from a parameterized type. fromJson and toJson
 * route every field through these delegates. fromJson gathers values into nullable locals in
 * whatever order the keys arrive and skips unknown keys. It builds the object only after the
 * closing brace. toJson writes all nine keys in declaration order.
 */
package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.financialplans.model.goals.account.Account
import com.velvomex.client.financialplans.model.goals.account.AccountType

import java.time.ZonedDateTime

import kotlin.collections.emptySet

internal class GoalDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<GoalDetails>() {
  /**
   * selectName returns a key's position in this list, so index 0 is id and 8 is
   * recommendedAccounts. Adding or reordering a name means renumbering the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "status",
      "target", "term", "createdAt", "recommendedAccountType", "recommendedAccounts")

  private val goalIdAdapter: JsonAdapter<GoalId> = moshi.adapter<GoalId>(GoalId::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val goalTypeAdapter: JsonAdapter<GoalType> = moshi.adapter<GoalType>(GoalType::class.java,
      emptySet(), "type")

  private val goalStatusAdapter: JsonAdapter<GoalStatus> =
      moshi.adapter<GoalStatus>(GoalStatus::class.java, emptySet(), "status")

  private val goalTargetAdapter: JsonAdapter<GoalTarget> =
      moshi.adapter<GoalTarget>(GoalTarget::class.java, emptySet(), "target")

  private val goalTermAdapter: JsonAdapter<GoalTerm> = moshi.adapter<GoalTerm>(GoalTerm::class.java,
      emptySet(), "term")

  /**
   * The lookup runs at construction, so any failure to resolve an adapter for this type shows up
   * when this adapter is built, not during a parse.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "createdAt")

  private val accountTypeAdapter: JsonAdapter<AccountType> =
      moshi.adapter<AccountType>(AccountType::class.java, emptySet(), "recommendedAccountType")

  /**
   * Types.newParameterizedType keeps the Account element type, which a plain List class lookup
   * would lose to erasure. With it, Moshi returns a collection adapter that reads the JSON array
   * element by element.
   */
  private val listAdapter: JsonAdapter<List<Account>> = moshi.adapter<List<Account>>(Types.newParameterizedType(List::class.java, Account::class.java), emptySet(), "recommendedAccounts")

  /**
   * The capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GoalDetails").append(')') }

  override fun fromJson(reader: JsonReader): GoalDetails {
    var id: GoalId? = null
    var name: String? = null
    var type: GoalType? = null
    var status: GoalStatus? = null
    var target: GoalTarget? = null
    var term: GoalTerm? = null
    var createdAt: ZonedDateTime? = null
    var recommendedAccountType: AccountType? = null
    var recommendedAccounts: List<Account>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each recognised key must carry a non-null value: an explicit JSON null throws
      // unexpectedNull naming that key. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = goalIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> type = goalTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> status = goalStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        4 -> target = goalTargetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target",
            "target", reader)
        5 -> term = goalTermAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term", "term",
            reader)
        6 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createdAt", "createdAt", reader)
        7 -> recommendedAccountType = accountTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recommendedAccountType", "recommendedAccountType", reader)
        8 -> recommendedAccounts = listAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recommendedAccounts", "recommendedAccounts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well, nested objects and arrays included, leaves the reader at
          // the next key, so the loop stays aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All nine fields are required. A key absent from the JSON leaves its local null, and the
    // first such field in this order throws missingProperty. For example, an object with only id
    // and name fails on type.
    return GoalDetails(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        target = target ?: throw Util.missingProperty("target", "target", reader),
        term = term ?: throw Util.missingProperty("term", "term", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        recommendedAccountType = recommendedAccountType ?: throw
            Util.missingProperty("recommendedAccountType", "recommendedAccountType", reader),
        recommendedAccounts = recommendedAccounts ?: throw
            Util.missingProperty("recommendedAccounts", "recommendedAccounts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoalDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the fixed order and none is omitted, since all the properties are
    // non-null.
    writer.beginObject()
    writer.name("id")
    goalIdAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    goalTypeAdapter.toJson(writer, value_.type)
    writer.name("status")
    goalStatusAdapter.toJson(writer, value_.status)
    writer.name("target")
    goalTargetAdapter.toJson(writer, value_.target)
    writer.name("term")
    goalTermAdapter.toJson(writer, value_.term)
    writer.name("createdAt")
    zonedDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("recommendedAccountType")
    accountTypeAdapter.toJson(writer, value_.recommendedAccountType)
    writer.name("recommendedAccounts")
    listAdapter.toJson(writer, value_.recommendedAccounts)
    writer.endObject()
  }
}
