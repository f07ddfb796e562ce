/*
 * Sends one Address together with a list of MismatchedAddressType values, which the type allows to
 * be empty.
 */
package com.velvomex.api.transferrouter.model.request

import com.velvomex.api.transferrouter.model.Address
import com.velvomex.api.transferrouter.model.MismatchedAddressType

data class UpdateAddressRequest(
    val types: List<MismatchedAddressType>,
    val address: Address,
)
