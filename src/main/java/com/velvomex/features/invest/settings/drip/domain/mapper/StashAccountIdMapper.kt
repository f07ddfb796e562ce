/*
 * Rebuilds the internal account ID as the brokerage client's StashAccountId by passing its uuid
 * straight through.
 */
package com.velvomex.features.invest.settings.drip.domain.mapper

import com.velvomex.client.brokerage.model.StashAccountId
import com.velvomex.internal.models.StashAccountId2

class StashAccountIdMapper {

    fun toStashAccountId(domainModel: StashAccountId2): StashAccountId = StashAccountId(uuid = domainModel.uuid)
}
