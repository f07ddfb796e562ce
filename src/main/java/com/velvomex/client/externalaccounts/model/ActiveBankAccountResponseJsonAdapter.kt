/*
 * Converts ActiveBankAccountResponse to and from a JSON object with the keys "success", "status"
 * and "bank_account", handing each value to an adapter taken from the Moshi instance. fromJson
 * accepts the keys in any order and skips unknown ones. It records in a bitmask which of the three
 * keys it saw. When all three appear it calls the primary constructor; otherwise it calls the
 * class's reflective defaults constructor, cached in a volatile field, so that absent keys take
 * the class's default values. toJson always writes all three keys in a fixed order.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ActiveBankAccountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActiveBankAccountResponse>() {
    /**
     * The order here fixes the index that selectName returns: 0 for success, 1 for status and 2
     * for bank_account, and the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "status",
            "bank_account")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSuccess")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val bankAccountAdapter: JsonAdapter<ActiveBankAccount> =
        moshi.adapter(ActiveBankAccount::class.java, emptySet(), "bankAccount")

    /**
     * Volatile makes a constructor looked up by one thread visible to the others; if two threads
     * race, both simply repeat the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<ActiveBankAccountResponse>? = null

    override fun fromJson(reader: JsonReader): ActiveBankAccountResponse {
        var isSuccess = false
        var status = 0
        var bankAccount: ActiveBankAccount? = null

        return reader.run {
            // All bits start set. Each key that is read clears the bit of its constructor
            // parameter, so any bit still set marks a parameter that should take its default.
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
                        val result = booleanAdapter.fromJson(reader)
                        // An explicit JSON null for success throws instead of leaving the false
                        // placeholder in place.
                        isSuccess = result ?: throw Util.unexpectedNull("isSuccess", "success",
                                reader)
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        val result = intAdapter.fromJson(reader)
                        status = result ?: throw Util.unexpectedNull("status", "status", reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        // bank_account may be null, so a JSON null is stored as is and does not
                        // throw.
                        bankAccount = bankAccountAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                }
            }
            endObject()

            // -8 means bits 0 to 2 are all cleared, so every key was present. For example, if
            // bank_account is missing the mask is -1 & ~1 & ~2 = -4, and parsing takes the
            // reflective branch with bit 2 set.
            if (mask0 == -8) {
                return ActiveBankAccountResponse(isSuccess = isSuccess, status = status, bankAccount =
                        bankAccount)
            } else {
                // Reflectively invoke the synthetic defaults constructor (DefaultConstructorMarker
                // shifts us to the last parameter).
                @Suppress("UNCHECKED_CAST")
                val localConstructor = cachedConstructor
                        ?: ActiveBankAccountResponse::class.java.getDeclaredConstructor(Boolean::class.java,
                        Int::class.java, ActiveBankAccount::class.java,
                        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                                .also { this@ActiveBankAccountResponseJsonAdapter.cachedConstructor = it }
                // The mask tells the synthetic constructor which arguments to replace with
                // defaults, and the trailing null fills the marker parameter.
                val instance = localConstructor.newInstance(
                        isSuccess,
                        status,
                        bankAccount,
                        mask0,
                        null
                )
                return instance
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ActiveBankAccountResponse?) {
        // A null value is rejected here, so callers that need nullable output must wrap the
        // adapter.
        requireNotNull(value) {"value_ was null! Wrap in .nullSafe() to write nullable values."}
        return writer.run {
            beginObject()
            name("success")
            booleanAdapter.toJson(writer, value.isSuccess)
            name("status")
            intAdapter.toJson(writer, value.status)
            name("bank_account")
            bankAccountAdapter.toJson(writer, value.bankAccount)
            endObject()
        }
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(ActiveBankAccountResponse)"
}
