/*
 * Copies a domain BillingAddress2 into the client BillingAddress with no checks or defaults.
 */
package com.velvomex.features.plastic.integration.mapper

import com.velvomex.client.plastic.model.BillingAddress
import com.velvomex.features.plastic.domain.model.BillingAddress2

class BillingAddressMapper {
    /**
     * Arguments are positional, so their order must match the client constructor's parameter
     * order.
     */
    fun toBillingAddress(domainModel: BillingAddress2): BillingAddress = BillingAddress(
        domainModel.postalCode,
        domainModel.line1,
        domainModel.line2,
        domainModel.state,
        domainModel.city
    )
}
