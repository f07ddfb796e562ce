/*
 * Wraps a single Deposit value in one data class with value equality.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.Deposit

data class CreateDepositResponse(
    val deposit: Deposit
)
