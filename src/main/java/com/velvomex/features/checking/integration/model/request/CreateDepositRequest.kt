/*
 * Wraps a single CreateDeposit in a request object under the field deposit.
 */
package com.velvomex.features.checking.integration.model.request

import com.velvomex.features.checking.integration.model.CreateDeposit

data class CreateDepositRequest(val deposit: CreateDeposit)
