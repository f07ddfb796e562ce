/*
 * Fetches the current user's transfer limit for one source and destination pair from the orders
 * client and returns either a domain Limit or a list of error details. Before the single remote
 * call, the injected mappers turn the user id and both domain types into client types. The
 * response then goes back through LimitMapper, and any client error goes through ErrorMapper.
 */
package com.velvomex.features.invest.common.domain.integration

import arrow.core.Either
import com.velvomex.client.orders.OrdersClient
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.invest.common.domain.integration.mapper.DestinationTypeMapper
import com.velvomex.features.invest.common.domain.integration.mapper.ErrorMapper
import com.velvomex.features.invest.common.domain.integration.mapper.LimitMapper
import com.velvomex.features.invest.common.domain.integration.mapper.SourceTypeMapper
import com.velvomex.features.invest.common.domain.integration.mapper.UserIdMapper
import com.velvomex.features.invest.common.domain.repository.InvestLimitRepository
import com.velvomex.features.invest.common.model.limit.DestinationType
import com.velvomex.features.invest.common.model.limit.Limit as Limit2
import com.velvomex.features.invest.common.model.limit.SourceType
import com.velvomex.repo.shared.error.ErrorDetail

internal class InvestCommonRepositoryImpl(
    private val ordersClient: OrdersClient,

    private val userManager: UserManager,

    private val ordersUserIdMapper: UserIdMapper,
    private val sourceTypeMapper: SourceTypeMapper,
    private val destinationTypeMapper: DestinationTypeMapper,
    private val ordersErrorMapper: ErrorMapper,

    private val limitMapper: LimitMapper,
) : InvestLimitRepository {
    override suspend fun fetchLimit(sourceType: SourceType, destinationType: DestinationType): Either<List<ErrorDetail>, Limit2> {
        val id = ordersUserIdMapper.toClientUserId(userManager.requireUser().userId)
        val clientSourceType = sourceTypeMapper.toClientSourceType(sourceType)
        val clientDestinationType = destinationTypeMapper.toClientDestinationType(destinationType)
        // bimap transforms both sides of the Either: a failure becomes a one-element error list,
        // and a success keeps only the response's limit field, converted to the domain model.
        return ordersClient.getTransferLimits(id, clientSourceType, clientDestinationType).bimap(
            { error -> listOf(ordersErrorMapper.toErrorModel(error)) },
            { limitMapper.toDomainLimit(it.limit) },
        )
    }
}
