/*
 * Declares how the limit for moving money from one source type to one destination type is fetched,
 * with failures arriving as ErrorDetail lists on the Either's left side.
 */
package com.velvomex.features.invest.common.domain.repository

import arrow.core.Either
import com.velvomex.features.invest.common.model.limit.DestinationType
import com.velvomex.features.invest.common.model.limit.Limit
import com.velvomex.features.invest.common.model.limit.SourceType
import com.velvomex.repo.shared.error.ErrorDetail

interface InvestLimitRepository {
    suspend fun fetchLimit(sourceType: SourceType, destinationType: DestinationType): Either<List<ErrorDetail>, Limit>
}
