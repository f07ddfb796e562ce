/*
 * Converts BankAccountAasmState to and from JSON strings: it writes the constant name and reads by
 * case-insensitive name match under Locale.ROOT.
 */
package com.velvomex.client.monolith.bankaccount.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.bankaccount.model.BankAccountAasmState
import java.util.Locale

/**
 * Case-insensitive Moshi adapter for [BankAccountAasmState].
 *
 * Deserializes "pending" to [BankAccountAasmState.PENDING].
 */
class BankAccountStateAasmAdapter {
    @ToJson
    fun toJson(value: BankAccountAasmState): String = value.name

    /**
     * A string that matches no constant makes the !! throw a NullPointerException.
     */
    @FromJson
    fun fromJson(value: String): BankAccountAasmState =
        BankAccountAasmState.values().firstOrNull { value.lowercase(Locale.ROOT) == it.name.lowercase(Locale.ROOT) }!!
}
