package com.velvomex.features.checking.directdeposit.integration

import arrow.core.Either
import arrow.core.computations.either
import com.velvomex.features.checking.directdeposit.domain.factory.DirectDepositStatusFactory
import com.velvomex.features.checking.directdeposit.domain.model.DirectDepositState
import com.velvomex.features.checking.directdeposit.domain.model.PayrollAccount
import com.velvomex.features.checking.directdeposit.domain.repository.DirectDepositRepository
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.DirectDepositAtomicVariant
import com.velvomex.features.checking.integration.model.response.AtomicStatusResponse
import com.velvomex.features.checking.integration.model.response.DirectDepositHomeResponse
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.ErrorDetail
import kotlinx.coroutines.rx2.await

class DirectDepositRepositoryImpl(
    private val checkingService: CheckingService,
    private val payrollAccountFactory: DirectDepositStatusFactory,
) : DirectDepositRepository {
    override suspend fun fetchDetails(): Either<List<ErrorDetail>, List<PayrollAccount>> = either {
        // bind ends the either block with the first failure; statuses the factory maps to null are
        // dropped, so the list may be empty.
        checkingService.getAtomicStatus().await().bind()
            .mapNotNull { payrollAccountFactory.mapStatusResponse(it) }
    }

    override suspend fun submitChanges(): Either<List<ErrorDetail>, DirectDepositState> = either {
        // A failure of either the home request or the atomic status request ends the block with
        // that failure.
        checkingService.getDirectDepositHome().await().bind()
            .resolveInitialScreen().bind()
    }

    /**
     * Fetches the atomic status of the payroll accounts and maps it to a [DirectDepositState].
     *
     * @return The resulting [DirectDepositState] or failure.
     */
    suspend fun getAtomicStatus(): Either<List<ErrorDetail>, DirectDepositState> = either {
        mapLinkedAccounts(checkingService.getAtomicStatus().await().bind())
    }

    /**
     * Picks the initial screen from the atomic variant: the funding methods without the
     * payroll link option for [DirectDepositAtomicVariant.CONTROL], otherwise the atomic status.
     *
     * @return The initial [DirectDepositState] or failure.
     */
    suspend fun DirectDepositHomeResponse.resolveInitialScreen(): Either<List<ErrorDetail>, DirectDepositState> {
        return when (atomicVariant) {
            // The control variant never requests the atomic status and always hides the payroll
            // link option.
            DirectDepositAtomicVariant.CONTROL -> ErrorResults.wrapValue(
                DirectDepositState.FundingMethods(false)
            )
            DirectDepositAtomicVariant.SHOW_ATOMIC -> getAtomicStatus()
        }
    }


    /**
     * Transforms the atomic status responses into the [DirectDepositState] state: the funding
     * methods with the payroll link option when there are none, otherwise the home state.
     */
    fun mapLinkedAccounts(responses: List<AtomicStatusResponse>): DirectDepositState {
        return if (responses.isEmpty()) {
            DirectDepositState.FundingMethods(true)
        } else {
            // Emptiness is checked before mapping, so if the factory returns null for every
            // response this still yields Home with an empty list.
            DirectDepositState.Home(responses.mapNotNull { payrollAccountFactory.mapStatusResponse(it) })
        }
    }
}
