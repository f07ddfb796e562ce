/*
 * Wraps a domain AccountId2's value in the router's StashAccountId2, converting between the two id
 * types.
 */
package com.velvomex.features.mystash.domain.integration.mapper

import com.velvomex.features.mystash.domain.model.AccountId2
import com.velvomex.router.domain.model.StashAccountId2

internal class RouterAccountIdMapper {
    fun toRouterAccountId(model: AccountId2)
    = StashAccountId2(model.value)
}
