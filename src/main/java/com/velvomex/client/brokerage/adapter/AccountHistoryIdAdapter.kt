/*
 * Moshi adapter that reads a JSON integer into an AccountHistoryId but writes it back as a quoted
 * decimal string, not a number.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.AccountHistoryId

class AccountHistoryIdAdapter {

    @FromJson fun fromJson(id: Int): AccountHistoryId = AccountHistoryId(id)

    @ToJson fun toJson(value: AccountHistoryId): String = value.value.toString()

}
