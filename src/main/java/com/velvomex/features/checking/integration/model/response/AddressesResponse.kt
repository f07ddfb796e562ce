/*
 * Wraps a list of CheckingAccountAddress values, which may be empty, in one data class.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.internal.models.CheckingAccount

data class AddressesResponse(
    val addresses: List<CheckingAccount.CheckingAccountAddress>
)
