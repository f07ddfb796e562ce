/*
 * Account record with four required fields, read and written by AccountJsonAdapter.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass

import java.net.URL

@JsonClass(generateAdapter = true)
data class Account(
    val name: String,
    val type: AccountType,
    val imageUrl: URL,
    val accountId: StashAccountId
)
