/*
 * Fetches checking-account statements for the signed-in user through the checking client and maps
 * the results into domain types. Both methods get the user id from requireUser and map it to the
 * client's form before any network call. fetchAccountOverview lists the available statements as
 * StatementRef values. fetchStatements downloads one of those statements and writes its body to a
 * PDF file in the "pdf" files subdirectory. Client errors go through checkingErrorMapper into a
 * Left, and IOExceptions while saving become a single in-app error.
 */
package com.velvomex.features.checking.statements.domain.repository

import arrow.core.Either
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.mapper.checking.CheckingErrorMapper
import com.velvomex.base.integration.mapper.checking.CheckingUserIdMapper
import com.velvomex.client.checking.CheckingClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.checking.statements.domain.model.StatementRef
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.features.checking.statements.integration.mapper.AccountIdMapper
import com.velvomex.features.checking.statements.integration.mapper.StatementMapper
import com.velvomex.features.checking.statements.integration.mapper.StatementRequestIdMapper
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.client.checking.model.StatementRequestId
import com.velvomex.utils.ImageFileManager
import com.velvomex.utils.file.coroutine.FileUtilsSuspend
import java.io.File
import java.io.IOException

class StatementsRepositoryImpl(
    private val userManager: UserManager,
    private val checkingClient: CheckingClient,
    private val checkingErrorMapper: CheckingErrorMapper,
    private val userIdMapper: CheckingUserIdMapper,
    private val statementMapper: StatementMapper,
    private val fileUtils: ImageFileManager,
    private val inAppErrorFactory: InAppErrorFactory,
    private val fileUtilsSuspend: FileUtilsSuspend,
    private val statementRequestIdMapper: StatementRequestIdMapper,
    private val domainAccountIdMapper: AccountIdMapper,
) : StatementsRepository {

    companion object

    // Uses the statement's own id when present, otherwise its month.
    private fun toStatementRequestId(ref: StatementRef): StatementRequestId {
        return if (ref.id != null) {
            statementRequestIdMapper.fromStatementId(ref.id)
        } else {
            statementRequestIdMapper.fromYearMonth(ref.yearMonth)
        }
    }

    /**
     * The file name depends only on month and year. Two refs for the same month, for example on
     * different accounts, therefore write to the same path, and a later download replaces the
     * earlier file.
     */
    override suspend fun fetchStatements(ref: StatementRef): Either<List<ErrorDetail>, File> {
        val userId = userIdMapper.toClientUserId(userManager.requireUser().userId)
        // DomainAccountId -> client AccountId at the integration boundary.
        val accountId = domainAccountIdMapper.toClientModel(ref.accountId)
        val statementId = toStatementRequestId(ref)

        // Name the file after the statement month, e.g. 8-2024.pdf for August 2024
        val fileName = "${ref.yearMonth.month.value}-${ref.yearMonth.year}.pdf"
        val file = File(fileUtils.getFilesSubdirectory("pdf"), fileName)

        // A Left from the client returns before any write, so a file already at that path is left
        // untouched.
        when (val result = checkingClient.downloadStatements(
            userId,
            accountId,
            statementId,
        )) {
            is Either.Left -> return ErrorResults.fromErrors(checkingErrorMapper.mapErrors(result.value))
            is Either.Right -> {
                // Write Source to File
                try {
                    // Only IOException is caught here; any other exception from the write goes on
                    // to the caller. On success, the File built above is the value that is wrapped
                    // and returned.
                    fileUtilsSuspend.writeSourceToFile(result.value.source(), file)
                } catch (e: IOException) {
                    return ErrorResults.fromErrors(listOf(inAppErrorFactory.createErrorWithCode()))
                }
                // Try to wrap the value
                return try {
                    ErrorResults.wrapValue(file)
                } catch (e: IOException) {
                    return ErrorResults.fromErrors(listOf(inAppErrorFactory.createErrorWithCode()))
                }
            }
        }
    }

    override suspend fun fetchAccountOverview(): Either<List<ErrorDetail>, List<StatementRef>> {
        val userId = userIdMapper.toClientUserId(userManager.requireUser().userId)
        // The mapped list keeps the client's statement order, since map preserves order, and an
        // empty client list gives an empty Right.
        return when (val result = checkingClient.statements(userId)) {
            is Either.Right -> Either.Right(
                result.value.statements.map { statementMapper.toDomainModel(it) }
            )
            is Either.Left -> Either.Left(checkingErrorMapper.mapErrors(result.value))
        }
    }
}
