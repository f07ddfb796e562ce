/*
 * Holds one FullWithdrawalData object as the data payload of a response.
 */
package com.velvomex.api.transferrouter.model.response

import com.velvomex.api.transferrouter.model.FullWithdrawalData

data class GetFullWithdrawalResponse(
    val data: FullWithdrawalData
)
