package com.velvomex.features.checking.directdeposit.integration

import arrow.core.Either
import arrow.core.computations.either
import com.velvomex.features.checking.directdeposit.domain.factory.PayrollAccountFactory
import com.velvomex.features.checking.directdeposit.domain.model.DirectDepositScreenState
import com.velvomex.features.checking.directdeposit.domain.repository.DirectDepositInitialScreenRepository
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.DirectDepositAtomicVariant
import com.velvomex.features.checking.integration.model.response.AtomicStatusResponse
import com.velvomex.features.checking.integration.model.response.DirectDepositHomeResponse
import com.velvomex.repo.shared.ErrorResults as CoroutineResults
import kotlinx.coroutines.rx2.await

/**
 * Implementation of [DirectDepositInitialScreenRepository].
 *
 * Fetches the direct deposit home response and inspects
 * [DirectDepositHomeResponse.atomicVariant]:
 *
 *  - `CONTROL` → return [DirectDepositScreenState.EmptyState] (`isAtomicUser = false`)
 *    immediately, without calling the statuses endpoint.
 *  - `SHOW_ATOMIC` → fetch the atomic statuses:
 *     - Empty list → [DirectDepositScreenState.EmptyState] (`isAtomicUser = true`).
 *     - Non-empty list → [DirectDepositScreenState.LoadedState] built from the
 *       statuses mapped via [PayrollAccountFactory]; statuses it can't map are skipped.
 *
 * Failure of either call propagates as [Either.Left].
 */
class DirectDepositInitialScreenRepositoryImpl(
    private val checkingService: CheckingService,
    private val payrollAccountFactory: PayrollAccountFactory,
) : DirectDepositInitialScreenRepository {

    override suspend fun getDirectDepositInitialScreen(): Either<Throwable, DirectDepositScreenState> =
        either {
            // bind short-circuits on a Left from the home endpoint, so resolveAtomicVariant runs
            // only with a successful response.
            val home = checkingService
                .fetchDirectDepositHome()
                .await()
                .bind()
            // A Left from the statuses call passes out unchanged through this bind.
            resolveAtomicVariant(home).bind()
        }

    /**
     * Calls the statuses endpoint and maps the response to a [DirectDepositScreenState].
     */
    suspend fun getAtomicStatus(): Either<Throwable, DirectDepositScreenState> = either {
        // bind leaves mapAtomicStatuses unreached when the statuses call fails.
        val statuses = checkingService.fetchAtomicStatuses().await().bind()
        mapAtomicStatuses(statuses)
    }

    /**
     * Branches on the atomic variant from the home response.
     *
     * - [DirectDepositAtomicVariant.CONTROL] → emit [DirectDepositScreenState.EmptyState] with
     *   `isAtomicUser = false` immediately. No statuses-endpoint call is made.
     * - [DirectDepositAtomicVariant.SHOW_ATOMIC] → proceed to the statuses
     *   endpoint via [getAtomicStatus].
     *
     * A failure on the home endpoint short-circuits before this method runs;
     * the caller's [either] block lifts the [Either.Left].
     */
    suspend fun resolveAtomicVariant(
        home: DirectDepositHomeResponse,
    ): Either<Throwable, DirectDepositScreenState> = when (home.atomicVariant) {
        // This `when` is an expression with no else branch, so it must cover every variant; adding
        // a variant will not compile until it gets a branch here.
        DirectDepositAtomicVariant.CONTROL ->
            CoroutineResults.right(DirectDepositScreenState.EmptyState(isAtomicUser = false))
        DirectDepositAtomicVariant.SHOW_ATOMIC -> getAtomicStatus()
    }

    /**
     * Pure mapping from the network response to the screen state.
     *
     * - Empty list ⇒ [DirectDepositScreenState.EmptyState] with
     *   `isAtomicUser = true`.
     * - Non-empty list ⇒ [DirectDepositScreenState.LoadedState] containing
     *   only the statuses that the factory maps to an account.
     */
    fun mapAtomicStatuses(
        statuses: List<AtomicStatusResponse>,
    ): DirectDepositScreenState =
        if (statuses.isEmpty()) {
            // Here isAtomicUser is true, which separates a SHOW_ATOMIC user with no statuses from
            // the CONTROL empty state.
            DirectDepositScreenState.EmptyState(isAtomicUser = true)
        } else {
            // Statuses the factory returns null for are dropped, so a non-empty response where
            // none map still yields LoadedState with an empty account list, not EmptyState.
            val accounts = statuses.mapNotNull(payrollAccountFactory::create)
            DirectDepositScreenState.LoadedState(accounts)
        }
}
