/*
 * Fetches the current account's recurring transfer and direct-deposit status and merges them into
 * one result. Single.zip waits for both requests, then selectMoveMoneyResult builds a
 * MoveMoneyModel when both succeed. Otherwise it joins the error lists from the failed responses
 * into one failure. Both lateinit fields must be set before getMoveMoneyModel is called.
 * currentAccount() must also be non-null then, or the call throws.
 */
package com.velvomex.features.checking.integration.aggregator

import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.DirectDepositStatus
import com.velvomex.features.checking.integration.model.RecurringTransfer
import com.velvomex.repo.shared.apiErrors
import com.velvomex.repo.shared.success
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class MoveMoneyAggregator {

    lateinit var checkingService: CheckingService
    lateinit var accountManager: CheckingAccountManager

    fun getMoveMoneyModel(): Single<Either<ApiError, MoveMoneyModel>> {
        val recurringTransferRequest =
                checkingService.getRecurringTransfer(accountManager.currentAccount()!!.id)
        val directDepositRequest =
                checkingService.getDirectDepositStatus(accountManager.currentAccount()!!.id)
        // zip emits only after both Singles succeed. If either Single signals onError, the
        // combined Single errors and this mapper is never called.
        return Single.zip(recurringTransferRequest, directDepositRequest, BiFunction { transfer, directDep ->
            selectMoveMoneyResult(
                transfer as Either<*,*>,
                directDep as Either<*,*>
            ) as Either<ApiError, MoveMoneyModel>
        })
    }

    fun combineResponseLists(recurringTransferResponse: Either<*, *>,
                             directDepositStatusResponse: Either<*, *>): Either<*, *> {
        // require throws IllegalArgumentException when both responses are Right. The method is
        // only valid on the failure branch of selectMoveMoneyResult.
        require(recurringTransferResponse.isLeft() ||
                directDepositStatusResponse.isLeft()) { "No error response found: " +
                "$recurringTransferResponse $directDepositStatusResponse" }
        // The error lists of the failed responses are joined into one failure.
        val recurringTransferError = recurringTransferResponse.swap().orNull() as List<ApiError>?
        val directDepositStatusError = directDepositStatusResponse.swap().orNull() as List<ApiError>?

        val errors = listOf(recurringTransferError, directDepositStatusError).filterNotNull().flatten()
        // For example, a Left holding [a] and a Left holding [b, c] give one failure with [a, b,
        // c]. A Right response yields null here and is dropped.
        return errors.apiErrors()
    }

    fun wrapMoveMoneyModel(
        recurringTransfer: RecurringTransfer?,
        directDepositStatus: DirectDepositStatus
    ) = MoveMoneyModel(recurringTransfer, directDepositStatus).success()

    fun selectMoveMoneyResult(recurringTransferResponse: Either<*, *>,
                              directDepositStatusResponse: Either<*, *>): Either<*, *> {
        return when {
            // The recurring transfer may be null inside its Right. The direct-deposit status is
            // force-unwrapped and throws if its Right holds null.
            recurringTransferResponse.isRight() && directDepositStatusResponse.isRight() -> {
                wrapMoveMoneyModel(
                    recurringTransferResponse.orNull() as RecurringTransfer?,
                    directDepositStatusResponse.orNull()!! as DirectDepositStatus
                )
            }

            else -> {
                combineResponseLists(recurringTransferResponse, directDepositStatusResponse)
            }
        }
    }

    data class MoveMoneyModel(val recurringTransfer: RecurringTransfer?,
                              val directDepositStatus: DirectDepositStatus)
}
