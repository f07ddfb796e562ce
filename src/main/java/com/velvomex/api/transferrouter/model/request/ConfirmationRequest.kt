/*
 * Carries one full Transfer as the only payload of this request.
 */
package com.velvomex.api.transferrouter.model.request

import com.velvomex.api.transferrouter.model.Transfer

data class ConfirmationRequest(
    val transfer: Transfer,
)
