/*
 * Converts BankAccount to and from a JSON object whose keys match the property names, delegating
 * each value to an adapter obtained from Moshi. fromJson reads the keys in any order and skips
 * unknown ones. Each of the five required fields must be present and non-null, otherwise parsing
 * throws. The two optional fields are tracked in a bitmask: when both appear the primary
 * constructor is used, and otherwise a reflective defaults constructor, looked up once and cached,
 * fills in their defaults. toJson writes all seven keys in declaration order.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDateTime

public class BankAccountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BankAccount>() {
    /**
     * The position in this list is the index matched in fromJson, from 0 for bankName to 6 for
     * estimatedMicroDepositArrivalTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bankName", "accountName",
            "maskedAccountNumber", "state", "accountFinalDigits", "externalAccountId",
            "estimatedMicroDepositArrivalTime")

    /**
     * One String adapter serves all four string fields, namely bankName, accountName,
     * maskedAccountNumber and accountFinalDigits.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bankName")

    private val stateAdapter: JsonAdapter<ManageBankAccountState> =
        moshi.adapter(ManageBankAccountState::class.java, emptySet(), "state")

    private val externalAccountIdAdapter: JsonAdapter<ExternalAccountId> =
        moshi.adapter(ExternalAccountId::class.java, emptySet(), "externalAccountId")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "estimatedMicroDepositArrivalTime")

    /**
     * Volatile publishes the looked-up constructor to other threads; a concurrent first use only
     * repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<BankAccount>? = null

    override fun fromJson(reader: JsonReader): BankAccount {
        var bankName: String? = null
        var accountName: String? = null
        var maskedAccountNumber: String? = null
        var state: ManageBankAccountState? = null
        var accountFinalDigits: String? = null
        var externalAccountId: ExternalAccountId? = null
        var estimatedMicroDepositArrivalTime: LocalDateTime? = null

        return reader.run {
            // Only bits 5 and 6 are ever cleared, because only those two parameters have defaults.
            // The required fields are checked through null instead of through the mask.
            var mask0 = -1

            beginObject()
            while (hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        val result = stringAdapter.fromJson(reader)
                        // A JSON null for a required field fails right away, naming both the
                        // property and the JSON key.
                        bankName = result ?: throw Util.unexpectedNull("bankName", "bankName", reader)
                    }
                    1 -> {
                        val result = stringAdapter.fromJson(reader)
                        accountName = result ?: throw Util.unexpectedNull("accountName", "accountName", reader)
                    }
                    2 -> {
                        val result = stringAdapter.fromJson(reader)
                        maskedAccountNumber = result ?: throw Util.unexpectedNull("maskedAccountNumber", "maskedAccountNumber", reader)
                    }
                    3 -> {
                        val result = stateAdapter.fromJson(reader)
                        state = result ?: throw Util.unexpectedNull("state", "state", reader)
                    }
                    4 -> {
                        val result = stringAdapter.fromJson(reader)
                        accountFinalDigits = result ?: throw Util.unexpectedNull("accountFinalDigits", "accountFinalDigits", reader)
                    }
                    5 -> {
                        // A JSON null is accepted here and kept as null.
                        externalAccountId = externalAccountIdAdapter.fromJson(reader)
                        // Clears bit 5, the externalAccountId parameter, to mark it as supplied.
                        mask0 = mask0 and 0xffffffdf.toInt()
                    }
                    6 -> {
                        estimatedMicroDepositArrivalTime =
                                localDateTimeAdapter.fromJson(reader)
                        // Clears bit 6, the estimatedMicroDepositArrivalTime parameter.
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                }
            }
            endObject()

            // -97 is all bits set except 5 and 6, which means both optional keys were read. If
            // only the five required keys were read, mask0 stays -1 and both optional fields get
            // their defaults through the reflective branch. If only externalAccountId was read,
            // the mask is -33 and only bit 6 stays set.
            if (mask0 == -97) {
                // Any required field that never appeared is still null here, and it throws a
                // missing-property error.
                return BankAccount(
                        bankName = bankName ?: throw Util.missingProperty("bankName", "bankName", reader),
                        accountName = accountName ?: throw Util.missingProperty("accountName", "accountName", reader),
                        maskedAccountNumber = maskedAccountNumber ?: throw Util.missingProperty("maskedAccountNumber", "maskedAccountNumber", reader),
                        state = state ?: throw Util.missingProperty("state", "state", reader),
                        accountFinalDigits = accountFinalDigits ?: throw Util.missingProperty("accountFinalDigits", "accountFinalDigits", reader),
                        externalAccountId = externalAccountId,
                        estimatedMicroDepositArrivalTime = estimatedMicroDepositArrivalTime
                )
            } else {
                // Reflectively invoke the synthetic defaults constructor (DefaultConstructorMarker
                // shifts us to the last parameter).
                @Suppress("UNCHECKED_CAST")
                val localConstructor = cachedConstructor
                        ?: BankAccount::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, ManageBankAccountState::class.java,
                        String::class.java, ExternalAccountId::class.java,
                        LocalDateTime::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                                .also { this@BankAccountJsonAdapter.cachedConstructor = it }
                // The required fields are checked again because the reflective call bypasses
                // Kotlin's null checks. The mask marks which optional arguments to replace with
                // defaults, and the final null fills the marker slot.
                val instance = localConstructor.newInstance(
                        bankName ?: throw Util.missingProperty("bankName", "bankName", reader),
                        accountName ?: throw Util.missingProperty("accountName", "accountName", reader),
                        maskedAccountNumber ?: throw Util.missingProperty("maskedAccountNumber", "maskedAccountNumber", reader),
                        state ?: throw Util.missingProperty("state", "state", reader),
                        accountFinalDigits ?: throw Util.missingProperty("accountFinalDigits", "accountFinalDigits", reader),
                        externalAccountId,
                        estimatedMicroDepositArrivalTime,
                        mask0,
                        null
                )
                return instance
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: BankAccount?) {
        // Null input throws; a nullable adapter has to wrap this one.
        requireNotNull(value) {"value_ was null! Wrap in .nullSafe() to write nullable values."}
        return writer.run {
            beginObject()
            name("bankName")
            stringAdapter.toJson(writer, value.bankName)
            name("accountName")
            stringAdapter.toJson(writer, value.accountName)
            name("maskedAccountNumber")
            stringAdapter.toJson(writer, value.maskedAccountNumber)
            name("state")
            stateAdapter.toJson(writer, value.state)
            name("accountFinalDigits")
            stringAdapter.toJson(writer, value.accountFinalDigits)
            name("externalAccountId")
            externalAccountIdAdapter.toJson(writer, value.externalAccountId)
            name("estimatedMicroDepositArrivalTime")
            localDateTimeAdapter.toJson(writer, value.estimatedMicroDepositArrivalTime)
            endObject()
        }
    }

    public override fun toString(): String = "GeneratedJsonAdapter(BankAccount)"
}
