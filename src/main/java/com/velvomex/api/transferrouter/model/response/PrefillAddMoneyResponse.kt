/*
 * Wraps a PrefillAddMoney as the prefillTransfer field of a response.
 */
package com.velvomex.api.transferrouter.model.response

import com.velvomex.api.transferrouter.model.PrefillAddMoney

data class PrefillAddMoneyResponse(
    val prefillTransfer: PrefillAddMoney
)
