/*
 * Copies the uuid of an internal StashAccountId into the router's StashAccountId2 and changes
 * nothing else.
 */
package com.velvomex.features.home.domain.mapper

import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.domain.model.StashAccountId2

internal class AccountRouterMapper {
    fun toRouterModel(model: StashAccountId): StashAccountId2 {
        return StashAccountId2(uuid = model.uuid)
    }
}
