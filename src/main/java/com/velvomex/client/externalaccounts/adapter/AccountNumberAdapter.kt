/*
 * Moshi adapter that turns JSON strings into AccountNumber and writes its value back, passing the
 * text through unchanged both ways.
 */
package com.velvomex.client.externalaccounts.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.externalaccounts.model.AccountNumber

class AccountNumberAdapter {
    @FromJson
    fun fromJson(accountNumber: String): AccountNumber {
        return AccountNumber(accountNumber)
    }

    @ToJson
    fun toJson(accountNumber: AccountNumber): String {
        return accountNumber.value
    }
}
