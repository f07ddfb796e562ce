/*
 * Request body pairing a MoneyLegacy amount with a registration transfer frequency.
 */
package com.velvomex.api.transferrouter.model

import com.velvomex.utils.MoneyLegacy

data class TransferNextStepRequestModel(
        val amount: MoneyLegacy,
        val frequency: RegistrationTransferFrequency
)
