/*
 * Copies a client tier-change message into the domain model. Title and body pass through, and the
 * client's isBankLinkNeeded flag is stored under the differently named isBankLinkCheckNeeded.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange
import com.velvomex.client.subscriptionmanagement.model.PlatformTierChange as ClientPlatformTierChange

class PlatformTierChangeMapper {

    fun toDomain(clientModel: ClientPlatformTierChange): PlatformTierChange {
        return PlatformTierChange(
            title = clientModel.title,
            body = clientModel.body,
            isBankLinkCheckNeeded = clientModel.isBankLinkNeeded
        )
    }
}
