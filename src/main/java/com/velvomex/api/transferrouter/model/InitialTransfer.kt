/*
 * Describes a registration transfer: destination account type, frequency, a MoneyLegacy amount,
 * and an instant-funded flag.
 */
package com.velvomex.api.transferrouter.model

import com.velvomex.utils.MoneyLegacy

data class InitialTransfer(
    val destinationAccountType: RegistrationTransferAccountType,
    val frequency: RegistrationTransferFrequency,
    val amount: MoneyLegacy,
    val instantFunded: Boolean
)
