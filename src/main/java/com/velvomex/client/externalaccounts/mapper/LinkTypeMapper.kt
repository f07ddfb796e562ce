/*
 * Translates link types one to one, by matching constant names, between the client and banklink
 * domain enums in both directions.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.externalaccounts.model.LinkType
import com.velvomex.client.banklink.model.LinkType as DomainLinkType

class LinkTypeMapper {

    /**
     * Neither when has an else branch, so a constant added to either enum stops compilation until
     * it is mapped here.
     */
    fun toDomain(model: LinkType): DomainLinkType =
        when (model) {
            LinkType.PLAID -> DomainLinkType.PLAID
            LinkType.MICRO_DEPOSIT -> DomainLinkType.MICRO_DEPOSIT
            LinkType.UNKNOWN -> DomainLinkType.UNKNOWN
        }

    fun toClientModel(domainModel: DomainLinkType): LinkType =
        when (domainModel) {
            DomainLinkType.PLAID -> LinkType.PLAID
            DomainLinkType.MICRO_DEPOSIT -> LinkType.MICRO_DEPOSIT
            DomainLinkType.UNKNOWN -> LinkType.UNKNOWN
        }
}
