/*
 * Wraps a single Address in a request object under the field address.
 */
package com.velvomex.features.checking.integration.model.request

import com.velvomex.features.checking.integration.model.Address

data class CreateAddressRequest(val address: Address)
