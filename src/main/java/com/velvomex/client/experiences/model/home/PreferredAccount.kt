/*
 * Wraps one nullable AccountType held under the JSON key data.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonClass
import com.velvomex.client.experiences.model.accounts.AccountType

@JsonClass(generateAdapter = true)
data class PreferredAccount(
    val data: AccountType?
)
