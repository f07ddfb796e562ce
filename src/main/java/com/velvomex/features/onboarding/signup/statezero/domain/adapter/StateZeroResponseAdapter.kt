/*
 * Turns the customers client's capabilities result into the result the state-zero sign-up flow
 * uses. adapt checks which side the Either holds. A Left CustomerModel is dropped and replaced by
 * one error from the in-app error factory. A Right response has its subscription capability mapped
 * to the domain enum and wrapped as the success value.
 */
package com.velvomex.features.onboarding.signup.statezero.domain.adapter

import arrow.core.Either
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.capabilities.CapabilitiesResponse
import com.velvomex.features.onboarding.signup.statezero.domain.mapper.SubscriptionPaymentCapabilityMapper
import com.velvomex.features.onboarding.signup.statezero.domain.model.SubscriptionPaymentCapability
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.ErrorDetail

internal class StateZeroResponseAdapter(
    private val inAppErrorFactory: InAppErrorFactory,
    private val subscriptionPaymentCapabilityMapper: SubscriptionPaymentCapabilityMapper
) {

    fun adapt(customerCapabilities: Either<CustomerModel, CapabilitiesResponse>): Either<List<ErrorDetail>, SubscriptionPaymentCapability> {
        // The CustomerModel in a Left is never read, so every client failure yields the same
        // single error from createErrorWithCode.
        return when (customerCapabilities) {
            is Either.Left -> createErrorResult()
            is Either.Right -> mapCapabilities(customerCapabilities.value)
        }
    }

    private fun mapCapabilities(response: CapabilitiesResponse): Either<List<ErrorDetail>, SubscriptionPaymentCapability> {
        val subscriptionCapability =
            subscriptionPaymentCapabilityMapper.map(response.capabilities.capabilityToPayForSubscription)

        return ErrorResults.wrapValue(subscriptionCapability)
    }

    /**
     * Nothing as the right type lets this fit adapt's return type with no cast.
     */
    private fun createErrorResult(): Either<List<ErrorDetail>, Nothing> {
        val errors = listOf(inAppErrorFactory.createErrorWithCode())
        return ErrorResults.fromErrors(errors)
    }
}
