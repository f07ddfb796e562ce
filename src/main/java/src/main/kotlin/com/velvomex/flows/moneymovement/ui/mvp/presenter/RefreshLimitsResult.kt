package com.velvomex.flows.moneymovement.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementDestination
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementSource

/**
 * Asks the repository for the transfer limits between the URIs of [source] and [destination].
 */
internal suspend fun MoneyMovementPresenter.refreshLimitsResult(
    source: MoneyMovementSource,
    destination: MoneyMovementDestination,
): Either<Any, TransferLimitsResponse?> =
    repo.fetchFee(source.uri, destination.uri)
