/*
 * Carries one AmountEntry under the transfer property of a response.
 */
package com.velvomex.api.transferrouter.model.response

import com.velvomex.api.transferrouter.model.AmountEntry

data class AmountEntryResponse(
    val transfer: AmountEntry
)
