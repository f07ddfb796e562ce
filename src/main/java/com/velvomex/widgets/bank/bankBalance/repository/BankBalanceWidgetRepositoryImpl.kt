/*
 * Loads bank balance widget data for the user id held by UserManager and wraps the outcome in
 * ErrorResults. A successful response becomes a mapped model value, and client failures become
 * mapped checking errors. A null user id yields a single error from InAppErrorFactory without
 * calling the client.
 */
package com.velvomex.widgets.bank.bankBalance.repository

import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.mapper.checking.CheckingErrorMapper
import com.velvomex.client.checking.CheckingClient
import com.velvomex.client.checking.model.UserId
import com.velvomex.datamanager.user.UserManager
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.widgets.bank.bankBalance.mapper.BankBalanceWidgetMapper
import java.util.UUID

class BankBalanceWidgetRepositoryImpl(
    private val userManager: UserManager,
    private val checkingClient: CheckingClient,
    private val checkingDomainErrorMapper: CheckingErrorMapper,
    private val bankBalanceWidgetMapper: BankBalanceWidgetMapper,
    private val inAppErrorFactory: InAppErrorFactory
) : BankBalanceRepository {

    override suspend fun getBankBalance() =
        userManager.userId?.let { id ->
            val uuid = UUID.fromString(id)
            val userId = UserId(uuid)

            // The first lambda handles the failure side, and the second maps the success
            // response's bankBalanceWidget through BankBalanceWidgetMapper.
            checkingClient.getBankBalanceWidget(userId).fold(
                { error -> ErrorResults.fromErrors(checkingDomainErrorMapper.mapErrors(error)) },
                { response -> ErrorResults.fromValue(bankBalanceWidgetMapper.toModel(response.bankBalanceWidget)) }
            )
        } ?: ErrorResults.fromErrors(listOf(inAppErrorFactory.createErrorWithCode()))
}
