/*
 * Wraps the app user's uuid in the brokerage client's UserId used for holdings requests.
 */
package com.velvomex.features.invest.accountselector.domain.integration.mapper

import com.velvomex.client.brokerage.model.UserId
import com.velvomex.internal.models.UserId2

internal class BrokerageUserIdMapper {

    fun toUserId(domainModel: UserId2): UserId {
        return UserId(value = domainModel.uuid)
    }
}
