/*
 * Wraps one required DirectDepositAtomicVariant value in a data class with value equality.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.DirectDepositAtomicVariant

data class DirectDepositHomeResponse(
    val atomicVariant: DirectDepositAtomicVariant
)
