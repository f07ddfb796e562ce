/*
 * Home account summary in which title, description and status are required. The other four fields
 * may be null or absent in the JSON.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoStashHomeAccount (
    val title: String,
    val description: String,
    val additionalDescription: String?,
    val status: AccountStatus,
    val accountId: StashAccountId?,
    val progress: Double?,
    val accountType: AccountType?,
)
