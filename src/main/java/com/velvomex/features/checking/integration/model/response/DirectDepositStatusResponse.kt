/*
 * Wraps a single DirectDepositStatus value in one data class with value equality.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.DirectDepositStatus

data class DirectDepositStatusResponse(
    val depositStatus: DirectDepositStatus
)
