/*
 * Turns the custodian eligibility check on the monolith account client into an Rx Single. The
 * current user's id is mapped to the client's id type, the suspend call runs on the IO scheduler,
 * and the result is reduced to success or a list of mapped error details.
 */
package com.velvomex.features.custodian.registration.integration

import arrow.core.Either
import com.velvomex.base.integration.mapper.monolith.UserIdMapper
import com.velvomex.client.monolith.account.MonolithAccountClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

public class CustodianAccountService(
    private val client: MonolithAccountClient,
    private val userManager: UserManager,
    private val errorMapper: MonolithErrorMapper,
    private val userIdMapper: UserIdMapper
) {

    /**
     * Fetches the user's custodian eligibility and maps monolith errors.
     */
    fun getCustodianEligibility(): Single<Either<List<ErrorDetail>, Unit>> {
        // The user id is read when this method is called, before anyone subscribes, so it comes
        // from the caller's thread.
        val userId = userIdMapper.toClient(userManager.requireUser().id)
        // rxSingle runs the suspend client call. The success value is dropped and replaced with
        // Unit, so callers learn only whether the user is eligible.
        return rxSingle { client.getCustodianEligibility(userId) }
            .subscribeOn(Schedulers.io())
            .map { result ->
                when (result) {
                    is Either.Right -> Either.Right(Unit)
                    is Either.Left -> Either.Left(errorMapper.mapErrors(result.value))
                }
            }
    }
}
