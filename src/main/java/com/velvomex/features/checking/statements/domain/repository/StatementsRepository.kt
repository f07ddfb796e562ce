package com.velvomex.features.checking.statements.domain.repository

import arrow.core.Either
import com.velvomex.features.checking.statements.domain.model.StatementRef
import com.velvomex.repo.shared.error.ErrorDetail
import java.io.File

/**
 * The customer's monthly statements and a statement's PDF. Both methods suspend; the caller resumes with its result.
 */
interface StatementsRepository {
    suspend fun fetchStatements(ref: StatementRef): Either<List<ErrorDetail>, File>
    suspend fun fetchAccountOverview(): Either<List<ErrorDetail>, List<StatementRef>>
}
