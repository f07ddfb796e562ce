package com.velvomex.features.checking.home.domain.repository

import arrow.core.Either
import com.velvomex.features.checking.home.domain.model.BankValuePropViewData
import com.velvomex.repo.shared.error.ErrorDetail

/**
 * The bank value prop's data (the Kotlin form of the compiled HomeRepository, whose loadHome suspends).
 */
interface HomeRepository {
    suspend fun loadHome(): Either<List<ErrorDetail>, BankValuePropViewData>
}
