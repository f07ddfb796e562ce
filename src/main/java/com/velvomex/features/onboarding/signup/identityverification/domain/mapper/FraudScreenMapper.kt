/*
 * Converts a client fraud screen into the domain FraudScreen2 by mapping only its status through
 * the injected FraudScreenStatusMapper.
 */
package com.velvomex.features.onboarding.signup.identityverification.domain.mapper

import com.velvomex.client.customers.model.identities.FraudScreen
import com.velvomex.features.onboarding.signup.identityverification.domain.model.FraudScreen2

internal class FraudScreenMapper(
    private val fraudScreenStatusMapper: FraudScreenStatusMapper,
) {
    fun map(fraudScreen: FraudScreen) = FraudScreen2(fraudScreenStatusMapper.map(fraudScreen.status))
}
