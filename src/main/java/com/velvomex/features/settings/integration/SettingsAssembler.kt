/*
 * Combines the results of several separate service calls into one payment-settings result.
 * assembleSettings checks the bank account response first, and only its failure becomes the error
 * of the whole result. On success, buildSettings unpacks each remaining response on its own. A
 * failed recommendations, e-signature or capabilities lookup turns into null, and a failed
 * StashWorks lookup turns into a fixed status. The collected values then go to
 * PaymentSettingsMapper, and its output is wrapped as a success.
 */
package com.velvomex.features.settings.integration

import arrow.core.Either
import com.velvomex.api.alnozo.model.subscriptionmanagement.response.LatestUserESignaturesResponse
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.client.customers.model.CustomerModel
import com.velvomex.client.customers.model.capabilities.CapabilitiesResponse
import com.velvomex.client.stashworks.model.StashWorksStatus
import com.velvomex.client.stashworks.model.StashWorksStatusResponse
import com.velvomex.client.stashworks.model.StashworksModel
import com.velvomex.features.settings.domain.mapper.PaymentSettingsMapper
import com.velvomex.features.settings.domain.model.UserProfileSettings
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * Assembles the payment settings from the individual service responses.
 */
class SettingsAssembler(
    private val userProfileSettingsMapper: PaymentSettingsMapper
) {

    /**
     * If the bank account response is Left, its error list goes straight to
     * ErrorResults.fromErrors and every other response is ignored. If it is Right, the unwrapped
     * account and the other responses are passed unchanged to buildSettings.
     */
    fun assembleSettings(
        bankAccountResponse: Either<List<ErrorDetail>, ManageExternalBankAccount>,
        recommendationsResponse: Either<List<ErrorDetail>, List<Recommendation>>,
        userlatestEsigResponse: Either<List<ErrorDetail>, LatestUserESignaturesResponse>,
        capabilitiesResponse: Either<CustomerModel, CapabilitiesResponse>,
        stashWorksStatusResponse: Either<StashworksModel, StashWorksStatusResponse>,
        inCircle: Boolean
    ): Either<List<ErrorDetail>, UserProfileSettings> = when (bankAccountResponse) {
        is Either.Right -> buildSettings(
            bankAccount = bankAccountResponse.value,
            recommendationsResponse = recommendationsResponse,
            userLatestESigResponse = userlatestEsigResponse,
            isInCircle = inCircle,
            capabilitiesResponse = capabilitiesResponse,
            stashWorksStatusResponse = stashWorksStatusResponse,
        )
        is Either.Left -> ErrorResults.fromErrors(bankAccountResponse.value)
    }

    /**
     * Apart from the bank account, a failed response here never makes the result an error; each
     * one is replaced by a fallback value instead. capabilitiesResponse is nullable here, so a
     * direct caller can leave capabilities out entirely, which gives the same outcome as a failed
     * lookup.
     */
    fun buildSettings(
        bankAccount: ManageExternalBankAccount,
        recommendationsResponse: Either<List<ErrorDetail>, List<Recommendation>>,
        userLatestESigResponse: Either<List<ErrorDetail>, LatestUserESignaturesResponse>,
        isInCircle: Boolean,
        capabilitiesResponse: Either<CustomerModel, CapabilitiesResponse>?,
        stashWorksStatusResponse: Either<StashworksModel, StashWorksStatusResponse>,
    ): Either<List<ErrorDetail>, UserProfileSettings> {

        // A failed recommendations lookup gives null, not an empty list, so the mapper must handle
        // a null recommendation list.
        val recommendedActivityList = when (recommendationsResponse) {
            is Either.Right -> recommendationsResponse.value
            is Either.Left -> null
        }

        // Only the userEsignature field of a successful response is kept, and a failure becomes
        // null.
        val userEsignature = when (userLatestESigResponse) {
            is Either.Right -> userLatestESigResponse.value.userEsignature
            is Either.Left -> null
        }

        // The value is null both when no capabilities response was given and when it is Left. The
        // CustomerModel carried by a Left is discarded.
        val capabilityToPayForSubscription = capabilitiesResponse?.let { response ->
            when (response) {
                is Either.Right ->
                    response.value
                        .capabilities
                        .capabilityToPayForSubscription

                is Either.Left -> null
            }
        }

        // Unlike the other optional inputs, this value is never null, so the mapper always
        // receives a concrete status. The StashworksModel carried by a Left is dropped.
        val stashWorksStatus = when (stashWorksStatusResponse) {
            is Either.Right -> stashWorksStatusResponse.value
                .data
                .status

            // A failed status lookup counts as inactive instead of an error.
            is Either.Left -> StashWorksStatus.INACTIVE
        }

        // Only primaryAction is taken from the bank account. The arguments are positional, so
        // their order must match the mapper's parameter order. This method itself only ever
        // returns a success.
        return ErrorResults.fromValue(
            userProfileSettingsMapper.mapPaymentSettings(
                bankAccount.primaryAction,
                recommendedActivityList,
                userEsignature,
                capabilityToPayForSubscription,
                stashWorksStatus,
                isInCircle
            )
        )
    }
}
