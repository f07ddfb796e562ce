/*
 * Fetches client agreements from the monolith client, either for one account type or for several
 * at once. Each public method first converts internal account types with StashAccountTypeMapper.
 * It then runs the suspending client call inside rxSingle, subscribed on the IO scheduler. Finally
 * it maps the Either result: a Right is turned into agreement data and a Left into errors through
 * MonolithErrorMapper. The methods share only the injected client and mappers, so calls need no
 * particular order.
 */
package com.velvomex.base.integration.service

import arrow.core.Either
import com.velvomex.base.integration.mapper.monolith.StashAccountTypeMapper
import com.velvomex.base.integration.mapper.monolith.clientagreement.ClientAgreementResponseMapper
import com.velvomex.base.integration.mapper.monolith.clientagreement.MultiClientAgreementResponseMapper
import com.velvomex.client.monolith.clientagreement.MonolithClientAgreementClient
import com.velvomex.client.monolith.clientagreement.model.ClientAgreementResponse
import com.velvomex.client.monolith.clientagreement.model.MultiClientAgreementResponse
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.internal.models.StashAccountType
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle

internal class ClientAgreementService(
    private val client: MonolithClientAgreementClient,
    private val errorMapper: MonolithErrorMapper,
    private val stashAccountTypeMapper: StashAccountTypeMapper,
    private val multiClientAgreementResponseMapper: MultiClientAgreementResponseMapper,
    private val clientAgreementResponseMapper: ClientAgreementResponseMapper
) {
    /**
     * The account type is mapped when this method is called, before subscription. The emitted
     * value is the Either built by mapAgreements.
     */
    fun getAccountAgreements(accountType: StashAccountType): Single<*> {
        val clientAccountType = stashAccountTypeMapper.toClient(accountType)
        // Wraps the suspending client call in a reactive source
        return rxSingle {
            client.getAccountAgreements(type = clientAccountType)
        }
            .subscribeOn(Schedulers.io())
            .map(::mapAgreements)
    }

    fun getMultiClientAgreements(accountTypes: Iterable<StashAccountType>): Single<*> {
        // Types are converted in iteration order. An empty iterable sends an empty list to the
        // client.
        val clientAccountTypes = accountTypes.map { accountType -> stashAccountTypeMapper.toClient(accountType) }
        // Wraps the suspending client call in a reactive source
        return rxSingle {
            // variantVersion is always sent as 1 here.
            client.getMultiClientAgreement(accountTypes = clientAccountTypes, variantVersion = 1)
        }
            .subscribeOn(Schedulers.io())
            .map(::mapMultiAgreements)
    }

    /**
     * On a Right, only the agreements of the mapped response are kept. On a Left, the monolith
     * error is replaced by the error mapper's output.
     */
    private fun mapAgreements(response: Either<MonolithError, ClientAgreementResponse>) = when (response) {
        is Either.Right -> Either.Right(clientAgreementResponseMapper.toClientAgreementResponse(response.value).agreements)
        is Either.Left -> Either.Left(errorMapper.mapErrors(response.value))
    }

    /**
     * Unlike mapAgreements, this keeps the whole mapped multi-agreement response rather than one
     * field of it.
     */
    private fun mapMultiAgreements(response: Either<MonolithError, MultiClientAgreementResponse>) = when (response) {
        is Either.Right -> Either.Right(multiClientAgreementResponseMapper.toMultiClientAgreementResponse(response.value))
        is Either.Left -> Either.Left(errorMapper.mapErrors(response.value))
    }

    companion object
}
