package com.velvomex.features.integration.adapter

import arrow.core.Either
import com.velvomex.api.alnozo.model.subscriptionmanagement.Agreement
import com.velvomex.base.integration.mapper.subscriptionmanagement.BrokerageClientAgreementResponseMapper
import com.velvomex.base.integration.mapper.subscriptionmanagement.SubscriptionErrorMapper
import com.velvomex.client.subscriptionmanagement.model.AdvisoryAgreementResponse
import com.velvomex.client.subscriptionmanagement.model.BrokerageClientAgreementResponse
import com.velvomex.client.subscriptionmanagement.model.SubscriptionManagementErrors
import com.velvomex.features.onboarding.shared.integration.mapper.agreement.AdvisoryAgreementResponseMapper
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Adapter for managing subscription agreements.
 *
 * This class is responsible for combining and processing different agreement responses
 * from the subscription management API. It handles both advisory and brokerage agreements,
 * mapping them to their respective domain models and properly handling errors.
 */
class SubscriptionAgreementAdapter(
    private val domainErrorMapper: SubscriptionErrorMapper,
    private val brokerageClientAgreementResponseMapper: BrokerageClientAgreementResponseMapper,
    private val advisoryAgreementResponseMapper: AdvisoryAgreementResponseMapper
) {
    /**
     * Combines advisory and brokerage agreement responses into a single domain object.
     *
     * This method processes the two separate agreement responses, checking for errors
     * and then combining the successful results into a unified [Agreement] object.
     *
     * @param advisoryAgreementResponse The response containing advisory agreements
     * @param brokerageAgreementResponse The response containing brokerage agreements
     * @return Either an error result or a combined Agreement domain object
     */
    fun combineAgreements(
        advisoryAgreementResponse: Either<SubscriptionManagementErrors, AdvisoryAgreementResponse>,
        brokerageAgreementResponse: Either<SubscriptionManagementErrors, BrokerageClientAgreementResponse>
    ): Either<List<ErrorDetail>, Agreement> {
        // We check for possible errors in both responses and transform them from client errors to domain errors
        return when {
            // Advisory is checked first, so when both responses fail only the advisory errors are
            // returned and the brokerage errors are dropped.
            advisoryAgreementResponse.isLeft() ->
                ErrorResults.fromErrors(
                    domainErrorMapper.toErrorList(
                        advisoryAgreementResponse.swap().getOrNull()!!
                    )
                )

            // Reached only after advisory succeeded. The !! after swap().getOrNull() cannot throw
            // here because isLeft() was just checked.
            brokerageAgreementResponse.isLeft() ->
                ErrorResults.fromErrors(
                    domainErrorMapper.toErrorList(
                        brokerageAgreementResponse.swap().getOrNull()!!
                    )
                )

            else -> {
                // If there are no errors we map both agreements to domain models and combine them
                // into a single successful result
                val advisoryAgreement = advisoryAgreementResponseMapper.mapAdvisoryAgreementResponse(
                    advisoryAgreementResponse.getOrNull()!!
                ).agreement

                // Both Left branches are ruled out at this point, so getOrNull()!! holds for both
                // responses.
                val brokerageAgreement = brokerageClientAgreementResponseMapper.toDomain(
                    brokerageAgreementResponse.getOrNull()!!
                ).agreement

                // combine both agreement objects adding them to the "agreements" field under one response object
                val combinedAgreement = brokerageAgreement.copy(
                    agreements = advisoryAgreement.agreements + brokerageAgreement.agreements
                )

                // Every field except agreements comes from the brokerage agreement. Advisory
                // entries come first: 2 advisory plus 3 brokerage gives 5, with the advisory two
                // leading. Duplicates are kept.
                ErrorResults.fromValue(combinedAgreement)
            }
        }
    }
}
