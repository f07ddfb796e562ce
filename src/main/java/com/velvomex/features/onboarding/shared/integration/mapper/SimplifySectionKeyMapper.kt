/*
 * Maps the three client section keys COMPLETED, EMPLOYMENT and INVESTING to the domain constants
 * of the same name. The when has no else branch, so a new client constant needs a branch here
 * before this compiles.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.SimplifySectionKey
import com.velvomex.client.onboardingbff.model.SimplifySectionKey as ClientSimplifySectionKey

class SimplifySectionKeyMapper {
    fun toSimplifySectionKey(simplifySectionKey: ClientSimplifySectionKey): SimplifySectionKey =
        when (simplifySectionKey) {
            ClientSimplifySectionKey.COMPLETED -> SimplifySectionKey.COMPLETED
            ClientSimplifySectionKey.EMPLOYMENT -> SimplifySectionKey.EMPLOYMENT
            ClientSimplifySectionKey.INVESTING -> SimplifySectionKey.INVESTING
        }
}
