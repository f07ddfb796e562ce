/*
 * Translates the customers-client fraud screen status into the domain enum of the same simple
 * name. The client type is written fully qualified because the domain type is imported under that
 * name.
 */
package com.velvomex.features.onboarding.signup.identityverification.domain.mapper

import com.velvomex.features.onboarding.signup.identityverification.domain.model.FraudScreenStatus

internal class FraudScreenStatusMapper {
    /**
     * Each of the five listed client values maps to the domain constant with the same name. Any
     * other value falls to the else branch and becomes FRAUD_SCREEN_STATUS_UNSPECIFIED.
     */
    fun map(status: com.velvomex.client.customers.model.identities.FraudScreenStatus) =
        when (status) {
            com.velvomex.client.customers.model.identities.FraudScreenStatus.FRAUD_SCREEN_STATUS_VERIFIED -> {
                FraudScreenStatus.FRAUD_SCREEN_STATUS_VERIFIED
            }
            com.velvomex.client.customers.model.identities.FraudScreenStatus.FRAUD_SCREEN_STATUS_WAITING_ROOM -> {
                FraudScreenStatus.FRAUD_SCREEN_STATUS_WAITING_ROOM
            }
            com.velvomex.client.customers.model.identities.FraudScreenStatus.FRAUD_SCREEN_STATUS_NOT_VERIFIED -> {
                FraudScreenStatus.FRAUD_SCREEN_STATUS_NOT_VERIFIED
            }
            com.velvomex.client.customers.model.identities.FraudScreenStatus.FRAUD_SCREEN_STATUS_ERROR -> {
                FraudScreenStatus.FRAUD_SCREEN_STATUS_ERROR
            }
            com.velvomex.client.customers.model.identities.FraudScreenStatus.FRAUD_SCREEN_STATUS_DENIED -> {
                FraudScreenStatus.FRAUD_SCREEN_STATUS_DENIED
            }
            else ->
                FraudScreenStatus.FRAUD_SCREEN_STATUS_UNSPECIFIED
        }
}
