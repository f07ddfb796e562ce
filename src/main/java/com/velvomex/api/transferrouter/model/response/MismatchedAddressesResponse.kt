/*
 * Carries a list of MismatchedAddress entries, possibly empty, as its only field.
 */
package com.velvomex.api.transferrouter.model.response

import com.velvomex.api.transferrouter.model.MismatchedAddress

data class MismatchedAddressesResponse(
    val mismatchedAddresses: List<MismatchedAddress>
)
