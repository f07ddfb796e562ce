/*
 * Converts the banklink domain routing number into the externalaccounts model by rewrapping its
 * value unchanged.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.banklink.model.RoutingNumber as DomainRoutingNumber
import com.velvomex.client.externalaccounts.model.RoutingNumber

class RoutingNumberMapper {
    fun map(domainModel: DomainRoutingNumber) = RoutingNumber(domainModel.value)
}
