/*
 * Wraps a single CheckingAccount in an immutable data class with value equality.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.internal.models.CheckingAccount

data class AccountResponse(
    val account: CheckingAccount
)
