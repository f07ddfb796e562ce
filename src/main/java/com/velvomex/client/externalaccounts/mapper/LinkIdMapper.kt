/*
 * Converts a link identifier between the client model and the banklink domain model in both
 * directions, carrying only the uuid field.
 */
package com.velvomex.client.externalaccounts.mapper

import com.velvomex.client.externalaccounts.model.LinkId
import com.velvomex.client.banklink.model.LinkId as DomainLinkId

class LinkIdMapper {

    fun toDomain(clientModel: LinkId): DomainLinkId =
        DomainLinkId(
            uuid = clientModel.uuid,
        )

    fun toClientModel(domainModel: DomainLinkId): LinkId =
        LinkId(
            uuid = domainModel.uuid,
        )
}
