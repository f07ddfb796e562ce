/*
 * Fetches referral management data for the current user and turns the client's result into the
 * repository's error-result form. The user id from userManager.requireUser() passes through
 * userIdMapper before the client call. On the returned Either, errorMapper maps the error side,
 * while referralManagementDataMapper converts the success side, which is then wrapped in an API
 * ReferralManagementResponse.
 */
package com.velvomex.referral.integration.service

import arrow.core.Either
import com.velvomex.api.referral.model.ReferralManagementResponse
import com.velvomex.client.referral.model.ReferralErrors
import com.velvomex.client.referral.ReferralClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.referral.integration.mapper.ReferralErrorsMapper
import com.velvomex.referral.integration.mapper.ReferralManagementDataMapper
import com.velvomex.referral.integration.mapper.UserIdMapper
import com.velvomex.repo.shared.ErrorResults

class ReferralRepositoryImp(
    private val client: ReferralClient,
    private val errorMapper: ReferralErrorsMapper,
    private val referralManagementDataMapper: ReferralManagementDataMapper,
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper
) {
    suspend fun getReferralManagementData() = (client.requestReferralManagementData(
        userIdMapper.mapFromDomain(
            userManager.requireUser().id
        )
    ) as Either<ReferralErrors, com.velvomex.client.referral.model.ReferralManagementResponse>).bimap(
        leftOperation = {
            errorMapper.mapFromClient(it)
        },
        rightOperation = {
            ErrorResults.wrapValue(
                ReferralManagementResponse(
                    referralManagementDataMapper.mapFromClient(it.managementData)
                )
            )
        }
    ).fold(
        {
            // Left values become an error result via ErrorResults.fromErrors, and right values,
            // already wrapped by wrapValue, pass through unchanged.
            ErrorResults.fromErrors(it)
        }, {
            it
        }
    )
}
