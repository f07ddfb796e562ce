/*
 * Holds a list of Address values; the list may be empty.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.Address

data class CreateAddressResponse(
    val addresses: List<Address>
)
