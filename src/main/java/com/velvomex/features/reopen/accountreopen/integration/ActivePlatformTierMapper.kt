/*
 * Turns the subscription client's tier response into the domain model, reducing it to one active
 * flag.
 */
package com.velvomex.features.reopen.accountreopen.integration

import com.velvomex.client.subscriptionmanagement.model.ActivePlatformTiersResponse
import com.velvomex.features.reopen.accountreopen.domain.model.ActivePlatformTierResponse

class ActivePlatformTierMapper {
    fun toDomain(apiModel: ActivePlatformTiersResponse): ActivePlatformTierResponse {
        // A missing tier and a null active flag both become false, so the domain flag is never
        // null.
        val active = apiModel.activePlatformTier?.active ?: false
        return ActivePlatformTierResponse(active)
    }
}
