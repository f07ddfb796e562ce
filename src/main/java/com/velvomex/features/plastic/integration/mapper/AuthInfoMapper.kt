/*
 * Builds the client AuthInfo from the domain AuthInfo2 by handing the card to CardMapper and the
 * billing address to BillingAddressMapper, then combining both results.
 */
package com.velvomex.features.plastic.integration.mapper

import com.velvomex.client.plastic.model.AuthInfo
import com.velvomex.features.plastic.domain.model.AuthInfo2

class AuthInfoMapper(
    private val cardMapper: CardMapper,
    private val billingAddressMapper: BillingAddressMapper
) {
    fun toAuthInfo(domainModel: AuthInfo2): AuthInfo = AuthInfo(
        cardMapper.toCard(domainModel.card),
        billingAddressMapper.toBillingAddress(domainModel.billingAddress)
    )
}
