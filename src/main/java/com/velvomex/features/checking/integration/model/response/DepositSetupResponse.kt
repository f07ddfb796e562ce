/*
 * Wraps a single DepositSetup value in one data class with value equality.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.DepositSetup

data class DepositSetupResponse(
    val depositSetup: DepositSetup
)
