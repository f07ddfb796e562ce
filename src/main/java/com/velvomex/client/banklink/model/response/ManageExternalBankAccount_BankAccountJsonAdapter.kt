/*
 * Converts between a JSON object and ManageExternalBankAccount.BankAccount, the nested account
 * record that the outer adapter reads through Moshi. Five fields are required: four strings and
 * the state. A JSON null for any of them throws while reading, and an absent key throws after the
 * object closes. The two optional fields set bits in mask0. When either is missing, the cached
 * synthetic constructor fills its declared default.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.banklink.model.ExternalAccountId
import java.lang.reflect.Constructor
import java.time.LocalDateTime
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Like the other adapters, it looks up its sub-adapters once at construction and keeps no per-call
 * state besides the cached constructor.
 */
public class ManageExternalBankAccount_BankAccountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ManageExternalBankAccount.BankAccount>() {
  /**
   * Index order here fixes the when branches and the mask bits, so externalAccountId must stay at
   * 5 and estimatedMicroDepositArrivalTime at 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bankName", "accountName",
      "maskedAccountNumber", "state", "accountFinalDigits", "externalAccountId",
      "estimatedMicroDepositArrivalTime")

  /**
   * One String adapter is shared by bankName, accountName, maskedAccountNumber and
   * accountFinalDigits.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bankName")

  private val manageBankAccountStateAdapter: JsonAdapter<ManageBankAccountState> =
      moshi.adapter(ManageBankAccountState::class.java, emptySet(), "state")

  private val nullableExternalAccountIdAdapter: JsonAdapter<ExternalAccountId?> =
      moshi.adapter(ExternalAccountId::class.java, emptySet(), "externalAccountId")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "estimatedMicroDepositArrivalTime")

  @Volatile
  private var constructorRef: Constructor<ManageExternalBankAccount.BankAccount>? = null

  /**
   * 59 is the exact length: 21 prefix characters, 37 for the nested class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("ManageExternalBankAccount.BankAccount").append(')') }

  override fun fromJson(reader: JsonReader): ManageExternalBankAccount.BankAccount {
    reader.beginObject()
    var bankName: String? = null
    var accountName: String? = null
    var maskedAccountNumber: String? = null
    var state: ManageBankAccountState? = null
    var accountFinalDigits: String? = null
    var externalAccountId: ExternalAccountId? = null
    var estimatedMicroDepositArrivalTime: LocalDateTime? = null
    // Only bits 5 and 6 are ever cleared, matching the two optional parameters; an explicit JSON
    // null still clears the bit, so null is passed instead of the default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Required strings reject a JSON null immediately; an absent key is caught after endObject
        // as a missing property.
        0 -> bankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankName",
            "bankName", reader)

        1 -> accountName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountName", "accountName", reader)

        2 -> maskedAccountNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("maskedAccountNumber", "maskedAccountNumber", reader)

        // state is required as well, so a null or unreadable value from its adapter stops the read
        // here.
        3 -> state = manageBankAccountStateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("state", "state", reader)

        4 -> accountFinalDigits = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountFinalDigits", "accountFinalDigits", reader)

        5 -> {
          externalAccountId = nullableExternalAccountIdAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          estimatedMicroDepositArrivalTime = nullableLocalDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff9f has exactly bits 5 and 6 clear, so equality means both optional keys were
    // present; if only estimatedMicroDepositArrivalTime is absent, mask0 is 0xffffffdf and the
    // reflective path runs.
    if (mask0 == 0xffffff9f.toInt()) {
      // All parameters with defaults are aligned, we can use the constructor.
      return ManageExternalBankAccount.BankAccount(
          bankName = bankName ?: throw Util.missingProperty("bankName", "bankName", reader),
          accountName = accountName ?: throw Util.missingProperty("accountName", "accountName",
              reader),
          maskedAccountNumber = maskedAccountNumber ?: throw
              Util.missingProperty("maskedAccountNumber", "maskedAccountNumber", reader),
          state = state ?: throw Util.missingProperty("state", "state", reader),
          accountFinalDigits = accountFinalDigits ?: throw
              Util.missingProperty("accountFinalDigits", "accountFinalDigits", reader),
          externalAccountId = externalAccountId,
          estimatedMicroDepositArrivalTime = estimatedMicroDepositArrivalTime
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<ManageExternalBankAccount.BankAccount> = this.constructorRef
          ?: ManageExternalBankAccount.BankAccount::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, ManageBankAccountState::class.java,
          String::class.java, ExternalAccountId::class.java, LocalDateTime::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
              this.constructorRef = it }
      // Required values are checked before the call, then the mask marks which optional parameters
      // take defaults and null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          bankName ?: throw Util.missingProperty("bankName", "bankName", reader),
          accountName ?: throw Util.missingProperty("accountName", "accountName", reader),
          maskedAccountNumber ?: throw Util.missingProperty("maskedAccountNumber",
              "maskedAccountNumber", reader),
          state ?: throw Util.missingProperty("state", "state", reader),
          accountFinalDigits ?: throw Util.missingProperty("accountFinalDigits",
              "accountFinalDigits", reader),
          externalAccountId,
          estimatedMicroDepositArrivalTime,
          mask0,
          null
      )
    }
  }

  /**
   * Callers that may pass null must wrap this adapter with nullSafe; the writer's serializeNulls
   * setting decides whether a null optional field is written.
   */
  override fun toJson(writer: JsonWriter, value_: ManageExternalBankAccount.BankAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options table, each immediately before its value.
    writer.beginObject()
    writer.name("bankName")
    stringAdapter.toJson(writer, value_.bankName)
    writer.name("accountName")
    stringAdapter.toJson(writer, value_.accountName)
    writer.name("maskedAccountNumber")
    stringAdapter.toJson(writer, value_.maskedAccountNumber)
    writer.name("state")
    manageBankAccountStateAdapter.toJson(writer, value_.state)
    writer.name("accountFinalDigits")
    stringAdapter.toJson(writer, value_.accountFinalDigits)
    writer.name("externalAccountId")
    nullableExternalAccountIdAdapter.toJson(writer, value_.externalAccountId)
    writer.name("estimatedMicroDepositArrivalTime")
    nullableLocalDateTimeAdapter.toJson(writer, value_.estimatedMicroDepositArrivalTime)
    writer.endObject()
  }
}
