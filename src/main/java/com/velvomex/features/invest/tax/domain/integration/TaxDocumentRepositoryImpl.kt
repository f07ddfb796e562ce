/*
 * Fetches an investing account's tax documents and returns either a list of error details or a
 * list of domain TaxDocument values. Each public method takes the current user's id from
 * userManager, converts it and the account id with the two id mappers, then calls one client
 * endpoint. It then folds the client result. A success has its document list mapped by
 * DocumentsMapper, and a failure becomes a one-element error list built by DocumentsErrorMapper.
 * The two methods differ only in the endpoint: fetchTaxDocuments asks for the last two tax years,
 * and saveTaxDocuments asks for all tax documents.
 */
package com.velvomex.features.invest.tax.domain.integration

import arrow.core.Either
import com.velvomex.client.investingaccounts.InvestingAccountsClient
import com.velvomex.client.investingaccounts.model.InvestingAccountModel
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.tax.domain.integration.mapper.AccountIdMapper
import com.velvomex.features.invest.tax.domain.integration.mapper.DocumentsErrorMapper
import com.velvomex.features.invest.tax.domain.integration.mapper.DocumentsMapper
import com.velvomex.features.invest.tax.domain.integration.mapper.UserIdMapper
import com.velvomex.features.invest.tax.domain.model.TaxDocument
import com.velvomex.features.invest.tax.domain.repository.TaxDocumentRepository
import com.velvomex.internal.models.StashAccountId
import com.velvomex.repo.shared.error.ErrorDetail

class TaxDocumentRepositoryImpl(
    private val investingAccountsClient: InvestingAccountsClient,
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val accountIdMapper: AccountIdMapper,
    private val documentsErrorMapper: DocumentsErrorMapper,
    private val documentsMapper: DocumentsMapper,
) : TaxDocumentRepository {
    /**
     * The user id is read from userManager on every call, not stored in the repository. A null
     * response or null documents field becomes an empty list, so a success with nothing in it
     * gives Right(emptyList()) rather than an error.
     */
    override suspend fun fetchTaxDocuments(accountId: StashAccountId): Either<List<ErrorDetail>, List<TaxDocument>> = investingAccountsClient.getLastTwoTaxYearsDocuments(
        userId = userIdMapper.toUserId(userManager.requireUser().userId),
        accountId = accountIdMapper.toAccountId(domainModel = accountId),
    ).fold(
        ifRight = { response ->
            Either.Right(documentsMapper.mapDocuments(response?.documents.orEmpty()))
        },
        ifLeft = { error ->
            (error as InvestingAccountModel).toFailure()
        }
    )

    /**
     * The Right type is Nothing, so this one helper fits the return type of both methods. It
     * always wraps exactly one mapped ErrorDetail in a list.
     */
    private fun InvestingAccountModel.toFailure(): Either<List<ErrorDetail>, Nothing> = Either.Left(
        listOf(documentsErrorMapper.toRepoError(this))
    )

    /**
     * Same mapping as fetchTaxDocuments; only the client call differs.
     */
    override suspend fun saveTaxDocuments(accountId: StashAccountId): Either<List<ErrorDetail>, List<TaxDocument>> = investingAccountsClient.getAllTaxDocuments(
        userId = userIdMapper.toUserId(userManager.requireUser().userId),
        accountId = accountIdMapper.toAccountId(domainModel = accountId),
    ).fold(
        ifRight = { response ->
            Either.Right(documentsMapper.mapDocuments(response?.documents.orEmpty()))
        },
        ifLeft = { error ->
            (error as InvestingAccountModel).toFailure()
        }
    )
}
