/*
 * Converts BankAccount to and from JSON by hand, using per-type adapters resolved from the Moshi
 * passed in. fromJson matches keys by index against options, rejects JSON null for non-nullable
 * properties, and records in a bitmask which defaulted properties were read. When all five were
 * read it calls the primary constructor; otherwise it calls Kotlin's synthetic defaults
 * constructor by reflection, cached in constructorRef. toJson writes every property under the same
 * keys.
 */
package com.velvomex.client.monolith.bankaccount.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [BankAccount].
 *
 * Properties missing from the JSON fall back to the defaults declared on [BankAccount].
 */
class BankAccountJsonAdapter(moshi: Moshi) : JsonAdapter<BankAccount>() {

    /**
     * The position of each key is the index selectName returns, so this order must match the when
     * branches in fromJson and the bit positions used in mask0.
     */
    private val options = JsonReader.Options.of(
        "id",
        "bank_name",
        "account_name",
        "masked_account_number",
        "approval_method",
        "aasm_state",
        "action_required",
        "is_cancelable",
        "is_changeable",
        "quovo_institution_id",
        "is_convertible",
        "funding_source_provider_id",
    )

    /**
     * Adapters are per type and shared: stringAdapter reads bank_name, account_name and
     * masked_account_number, and booleanAdapter reads all four flags.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bankName")
    /**
     * If the given Moshi has ApprovalMethodAdapter registered, this resolves to it, so unmatched
     * strings arrive as UNKNOWN.
     */
    private val approvalMethodAdapter: JsonAdapter<ApprovalMethod> =
        moshi.adapter(ApprovalMethod::class.java, emptySet(), "approvalMethod")
    /**
     * With BankAccountStateAasmAdapter registered, an unmatched aasm_state string throws inside
     * this adapter before fromJson's null check runs.
     */
    private val aasmStateAdapter: JsonAdapter<BankAccountAasmState> =
        moshi.adapter(BankAccountAasmState::class.java, emptySet(), "aasmState")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isActionRequired")
    /**
     * Same String lookup as stringAdapter, but held as nullable so quovo_institution_id accepts
     * JSON null without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "quovoInstitutionId")
    private val fundingSourceIdAdapter: JsonAdapter<FundingSourceId?> =
        moshi.adapter(FundingSourceId::class.java, emptySet(), "fundingSourceProviderId")

    @Volatile
    private var constructorRef: Constructor<BankAccount>? = null

    override fun fromJson(reader: JsonReader): BankAccount {
        // Required properties start null and stay so if absent, which triggers missingProperty
        // after the object ends.
        var id: Int? = null
        var bankName: String? = null
        var accountName: String? = null
        var maskedAccountNumber: String? = null
        var approvalMethod: ApprovalMethod? = null
        var aasmState: BankAccountAasmState? = null
        var isActionRequired = false
        var isCancelable = false
        // Placeholder only: if is_changeable is absent, bit 8 stays set and the defaults
        // constructor supplies true, so this false is never used.
        var isChangeable = false
        var quovoInstitutionId: String? = null
        var isConvertibleToQuovo = false
        // Not tracked in mask0: with no default, an absent key simply leaves null.
        var fundingSourceProviderId: FundingSourceId? = null
        // Bits 6-10 stay set for defaulted properties that were not read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required property throws at once, naming both the Kotlin
                // property and the JSON key.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> bankName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankName", "bank_name", reader)
                2 -> accountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountName", "account_name", reader)
                3 -> maskedAccountNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maskedAccountNumber", "masked_account_number", reader)
                4 -> approvalMethod = approvalMethodAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("approvalMethod", "approval_method", reader)
                5 -> aasmState = aasmStateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("aasmState", "aasm_state", reader)
                6 -> {
                    isActionRequired = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isActionRequired", "action_required", reader)
                    // Each bit matches the parameter's position in the constructor: 0x40 is 1 shl
                    // 6, and action_required is parameter 6.
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    isCancelable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isCancelable", "is_cancelable", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    isChangeable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isChangeable", "is_changeable", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    quovoInstitutionId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept as read.
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isConvertibleToQuovo = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isConvertibleToQuovo", "is_convertible", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> fundingSourceProviderId = fundingSourceIdAdapter.fromJson(reader)
                -1 -> {
                    // Drops the unknown name and its whole value, nested objects included, so
                    // parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0x7c0 covers bits 6 to 10, so equality means all five defaulted keys were read. Example:
        // without is_changeable, mask0 is the inverse of 0x6c0, the test fails, and bit 8 makes
        // the defaults constructor use true.
        if (mask0 == 0x7c0.inv()) {
            // All values came from the JSON, so the plain constructor suffices without reflection.
            return BankAccount(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                bankName = bankName ?: throw Util.missingProperty("bankName", "bank_name", reader),
                accountName = accountName ?: throw Util.missingProperty("accountName", "account_name", reader),
                maskedAccountNumber = maskedAccountNumber
                    ?: throw Util.missingProperty("maskedAccountNumber", "masked_account_number", reader),
                approvalMethod = approvalMethod
                    ?: throw Util.missingProperty("approvalMethod", "approval_method", reader),
                aasmState = aasmState
                    ?: throw Util.missingProperty("aasmState", "aasm_state", reader),
                isActionRequired = isActionRequired,
                isCancelable = isCancelable,
                isChangeable = isChangeable,
                quovoInstitutionId = quovoInstitutionId,
                isConvertibleToQuovo = isConvertibleToQuovo,
                fundingSourceProviderId = fundingSourceProviderId,
            )
        }

        // Some defaulted properties were absent: use the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<BankAccount> = this.constructorRef
            ?: BankAccount::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                ApprovalMethod::class.java,
                BankAccountAasmState::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                FundingSourceId::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // The argument before last is the mask; the synthetic constructor reads only the bits of
        // defaulted parameters, so other bits left set from -1 have no effect. The trailing null
        // fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            bankName ?: throw Util.missingProperty("bankName", "bank_name", reader),
            accountName ?: throw Util.missingProperty("accountName", "account_name", reader),
            maskedAccountNumber
                ?: throw Util.missingProperty("maskedAccountNumber", "masked_account_number", reader),
            approvalMethod
                ?: throw Util.missingProperty("approvalMethod", "approval_method", reader),
            aasmState
                ?: throw Util.missingProperty("aasmState", "aasm_state", reader),
            isActionRequired,
            isCancelable,
            isChangeable,
            quovoInstitutionId,
            isConvertibleToQuovo,
            fundingSourceProviderId,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BankAccount?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in the same order and spelling as options, each through the adapter
        // fromJson uses for that property.
        writer.name("id"); intAdapter.toJson(writer, value_.id)
        writer.name("bank_name"); stringAdapter.toJson(writer, value_.bankName)
        writer.name("account_name"); stringAdapter.toJson(writer, value_.accountName)
        writer.name("masked_account_number"); stringAdapter.toJson(writer, value_.maskedAccountNumber)
        writer.name("approval_method"); approvalMethodAdapter.toJson(writer, value_.approvalMethod)
        writer.name("aasm_state"); aasmStateAdapter.toJson(writer, value_.aasmState)
        writer.name("action_required"); booleanAdapter.toJson(writer, value_.isActionRequired)
        writer.name("is_cancelable"); booleanAdapter.toJson(writer, value_.isCancelable)
        writer.name("is_changeable"); booleanAdapter.toJson(writer, value_.isChangeable)
        writer.name("quovo_institution_id"); nullableStringAdapter.toJson(writer, value_.quovoInstitutionId)
        writer.name("is_convertible"); booleanAdapter.toJson(writer, value_.isConvertibleToQuovo)
        writer.name("funding_source_provider_id"); fundingSourceIdAdapter.toJson(writer, value_.fundingSourceProviderId)
        writer.endObject()
    }

    /**
     * Label naming the adapted type when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(BankAccount)"
}
