/*
 * Loads the first checking account's recurring transfer and direct deposit status in parallel and
 * yields one MoveMoneyModel or a merged error list. fetchTransferStatus zips the two calls;
 * combineResponses sends a double success to combineTransferData and anything else to
 * mergeResponses.
 */
package com.velvomex.features.checking.integration.aggregator

import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.DirectDepositStatus
import com.velvomex.features.checking.integration.model.RecurringTransfer
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class TransferAndDirectDepositAggregator {

    /**
     * Both fields must be set before fetchTransferStatus runs, or accessing them throws.
     */
    lateinit var checkingService: CheckingService
    lateinit var accountManager: CheckingAccountStore

    /**
     * recurringTransfer is nullable because a successful transfer response may carry null.
     */
    data class MoveMoneyModel(val recurringTransfer: RecurringTransfer?, val directDepositStatus: DirectDepositStatus)

    fun fetchTransferStatus(): Single<Either<List<ErrorDetail>, MoveMoneyModel>> {

        /**
         * getFirstAccount must return an account, or the !! throws before any request exists; zip
         * emits once both Singles succeed, and fails if either Single errors.
         */
        return Single.zip<Either<List<ErrorDetail>, RecurringTransfer?>, Either<List<ErrorDetail>, DirectDepositStatus>, Either<List<ErrorDetail>, MoveMoneyModel>>(
            checkingService
                .getRecurringTransfer(accountManager.getFirstAccount()!!.checkingAccountId),
            checkingService
                .getDirectDepositStatus(accountManager.getFirstAccount()!!.checkingAccountId),
            BiFunction { recurringTransferResponse, directDepositStatusResponse -> combineResponses(recurringTransferResponse, directDepositStatusResponse) }
        )
    }

    /**
     * Collects the error lists of the failed sides and drops equal duplicates, e.g. both calls
     * failing with the same ErrorDetail leave one entry.
     */
    fun mergeResponses(recurringTransferResponse: Either<List<ErrorDetail>, RecurringTransfer?>, directDepositStatusResponse: Either<List<ErrorDetail>, DirectDepositStatus>):
        Either<List<ErrorDetail>, MoveMoneyModel> {
        return if (recurringTransferResponse.isLeft() || directDepositStatusResponse.isLeft()) {
            ErrorResults.fromErrors(
                listOfNotNull(recurringTransferResponse.swap().orNull(), directDepositStatusResponse.swap().orNull()).flatten().distinct()
            )
        } else {
            // Reached only if both sides succeeded, a case combineResponses routes elsewhere.
            throw IllegalArgumentException(
                "No error response found: $recurringTransferResponse $directDepositStatusResponse"
            )
        }
    }

    fun combineTransferData(transfer: RecurringTransfer?, directDepositStatus: DirectDepositStatus): Either<List<ErrorDetail>, MoveMoneyModel> {
        return ErrorResults.wrapValue(MoveMoneyModel(transfer, directDepositStatus))
    }

    fun combineResponses(recurringTransferResponse: Either<List<ErrorDetail>, RecurringTransfer?>, directDepositStatusResponse: Either<List<ErrorDetail>, DirectDepositStatus>) =
        when {
            // A successful transfer value may be null and is passed on as is; the direct deposit
            // status is non-null on success, so the !! holds.
            recurringTransferResponse.isRight() &&
                    directDepositStatusResponse.isRight() ->
                combineTransferData(recurringTransferResponse.orNull(), directDepositStatusResponse.orNull()!!)
            else ->
                mergeResponses(recurringTransferResponse, directDepositStatusResponse)
        }
}
