/*
 * Carries a single FirstFundStatus value as the response's only field.
 */
package com.velvomex.api.transferrouter.model.response

import com.velvomex.api.transferrouter.model.FirstFundStatus

data class FirstFundStatusResponse(
    val firstFundStatus: FirstFundStatus
)
