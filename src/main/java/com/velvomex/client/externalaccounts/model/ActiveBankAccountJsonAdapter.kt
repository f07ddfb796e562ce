/*
 * Converts ActiveBankAccount to and from a JSON object with snake_case keys, one per constructor
 * parameter. fromJson matches each key against a fixed options list and hands each value to a
 * per-type Moshi adapter. It also records in a bitmask which defaulted fields arrived. When all of
 * them arrived, it calls the primary constructor directly. Otherwise it uses reflection, caching
 * the result, to call the Kotlin constructor that fills in defaults for the fields still flagged.
 * toJson writes every field in declaration order.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ActiveBankAccountJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveBankAccount>() {
  /**
   * The order of these names sets the indexes that selectName returns in fromJson, so reordering
   * them means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bank_name", "account_name",
      "masked_account_number", "account_type", "approval_method", "action_required",
      "is_cancelable", "is_changeable", "quovo_institution_id", "is_convertible")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bankName")

  private val approvalMethodAdapter: JsonAdapter<ApprovalMethod> =
      moshi.adapter(ApprovalMethod::class.java, emptySet(), "approvalMethod")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActionRequired")

  /**
   * This is kept apart from stringAdapter because only quovo_institution_id may be null; the other
   * string fields throw on an explicit null.
   */
  private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "quovoInstitutionId")

  /**
   * Holds the default-argument constructor after its first reflective lookup, so later fromJson
   * calls skip getDeclaredConstructor; Volatile makes the stored reference visible to other
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<ActiveBankAccount>? = null

  public override fun fromJson(reader: JsonReader): ActiveBankAccount {
    // These are placeholders for defaulted fields. If a key never arrives, its mask bit stays set
    // and the constructor replaces the placeholder with the class default, so isChangeable still
    // ends up true rather than false.
    var id: Int? = 0
    var isActionRequired: Boolean? = false
    var isCancelable: Boolean? = false
    var isChangeable: Boolean? = false
    var isConvertibleToQuovo: Boolean? = false
    reader.beginObject()
    // Bit i stands for constructor parameter i. All bits start set, meaning "use the default", and
    // each defaulted field clears its own bit once it has been read.
    var mask0 = -1
    var bankName: String? = null
    var accountName: String? = null
    var maskedAccountNumber: String? = null
    var accountType: String? = null
    var approvalMethod: ApprovalMethod? = null
    var quovoInstitutionId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        // bankName through approvalMethod have no default, so they touch no mask bit and stay null
        // until read.
        1 -> bankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankName",
              "bank_name", reader)
        2 -> accountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountName",
              "account_name", reader)
        3 -> maskedAccountNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("maskedAccountNumber", "masked_account_number", reader)
        4 -> accountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountType",
              "account_type", reader)
        5 -> approvalMethod = approvalMethodAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("approvalMethod", "approval_method", reader)
        6 -> {
          isActionRequired = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isActionRequired", "action_required", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          isCancelable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCancelable",
              "is_cancelable", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          isChangeable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChangeable",
              "is_changeable", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          // An explicit null is accepted and still clears bit 0x200, so null is passed instead of
          // the default, which is also null.
          quovoInstitutionId = optionalStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          isConvertibleToQuovo = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isConvertibleToQuovo", "is_convertible", reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The cleared bits 0x1, 0x40, 0x80, 0x100, 0x200 and 0x400 add up to 0x7C1, and the inverse of
    // 0x7C1 is 0xFFFFF83E, so equality means all six defaulted keys appeared. If is_cancelable is
    // absent, mask0 is 0xFFFFF8BE and control takes the else branch.
    if (mask0 == 0xfffff83e.toInt()) {
      // Every defaulted property was present, so the primary constructor can be used
      return ActiveBankAccount(
        id = id!!,
        bankName = bankName ?: throw Util.missingProperty("bankName", "bank_name", reader),
        accountName = accountName ?: throw Util.missingProperty("accountName", "account_name",
            reader),
        maskedAccountNumber = maskedAccountNumber ?: throw Util.missingProperty("maskedAccountNumber",
            "masked_account_number", reader),
        accountType = accountType ?: throw Util.missingProperty("accountType", "account_type",
            reader),
        approvalMethod = approvalMethod ?: throw Util.missingProperty("approvalMethod",
            "approval_method", reader),
        isActionRequired = isActionRequired!!,
        isCancelable = isCancelable!!,
        isChangeable = isChangeable!!,
        quovoInstitutionId = quovoInstitutionId,
        isConvertibleToQuovo = isConvertibleToQuovo!!
      )
    } else {
      // The parameter list repeats the constructor's eleven parameters, then adds the int mask and
      // the marker type that Kotlin appends for default arguments.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ActiveBankAccount> =
          this.constructorRef ?: ActiveBankAccount::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          ApprovalMethod::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Required fields are checked on this path as well, so a missing bank_name throws
      // missingProperty either way. mask0 tells the constructor which parameters to replace, and
      // the trailing marker argument is null.
      return localConstructor.newInstance(id, bankName ?: throw
          Util.missingProperty("bankName", "bank_name", reader), accountName ?:
          throw Util.missingProperty("accountName", "account_name", reader),
          maskedAccountNumber ?: throw Util.missingProperty("maskedAccountNumber",
          "masked_account_number", reader), accountType ?: throw
          Util.missingProperty("accountType", "account_type", reader), approvalMethod ?:
          throw Util.missingProperty("approvalMethod", "approval_method", reader),
          isActionRequired, isCancelable, isChangeable, quovoInstitutionId, isConvertibleToQuovo,
          mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: ActiveBankAccount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options list, and every field is written even when
    // it equals its default.
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("bank_name")
    stringAdapter.toJson(writer, value.bankName)
    writer.name("account_name")
    stringAdapter.toJson(writer, value.accountName)
    writer.name("masked_account_number")
    stringAdapter.toJson(writer, value.maskedAccountNumber)
    writer.name("account_type")
    stringAdapter.toJson(writer, value.accountType)
    writer.name("approval_method")
    approvalMethodAdapter.toJson(writer, value.approvalMethod)
    writer.name("action_required")
    booleanAdapter.toJson(writer, value.isActionRequired)
    writer.name("is_cancelable")
    booleanAdapter.toJson(writer, value.isCancelable)
    writer.name("is_changeable")
    booleanAdapter.toJson(writer, value.isChangeable)
    writer.name("quovo_institution_id")
    // This is the only property that may hold null, so it goes through the nullable adapter.
    optionalStringAdapter.toJson(writer, value.quovoInstitutionId)
    writer.name("is_convertible")
    booleanAdapter.toJson(writer, value.isConvertibleToQuovo)
    writer.endObject()
  }

  /**
   * The capacity of 39 is the length of the result: 21 for the prefix, 17 for the class name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ActiveBankAccount").append(')')
    }
}
