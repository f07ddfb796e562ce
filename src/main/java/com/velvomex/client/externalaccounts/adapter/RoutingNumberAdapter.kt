/*
 * Moshi adapter that wraps JSON strings as RoutingNumber and writes the wrapper's value_ field
 * back unchanged.
 */
package com.velvomex.client.externalaccounts.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.externalaccounts.model.RoutingNumber

class RoutingNumberAdapter {
    @FromJson
    fun fromJson(accountNumber: String): RoutingNumber {
        return RoutingNumber(accountNumber)
    }

    @ToJson
    fun toJson(accountNumber: RoutingNumber): String {
        return accountNumber.value_
    }
}
