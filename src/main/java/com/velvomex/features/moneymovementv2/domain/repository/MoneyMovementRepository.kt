package com.velvomex.features.moneymovementv2.domain.repository

import arrow.core.Either
import com.velvomex.features.moneymovementv2.domain.model.AutomationFrequencyType
import com.velvomex.features.moneymovementv2.domain.model.Automation2
import com.velvomex.features.moneymovementv2.domain.model.AvailableAutomation
import com.velvomex.features.moneymovementv2.domain.model.Destination2
import com.velvomex.features.moneymovementv2.domain.model.FullWithdrawalData2
import com.velvomex.features.moneymovementv2.domain.model.MakeTransfer2
import com.velvomex.features.moneymovementv2.domain.model.Path2
import com.velvomex.features.moneymovementv2.domain.model.Source2
import com.velvomex.features.moneymovementv2.domain.model.TransferConfirmation
import com.velvomex.features.moneymovementv2.domain.model.TransferLimits
import com.velvomex.internal.models.Money2
import com.velvomex.repo.shared.error.ErrorDetail
import java.net.URI
import java.time.LocalDate

/**
 * Money movement data operations, implemented by {@code MoneyMovementRepositoryImpl}. Every call
 * gives the mapped errors on failure.
 */
interface MoneyMovementRepository {

    /** The automations the customer may set up. */
    suspend fun createAccumulation(): Either<List<ErrorDetail>, List<AvailableAutomation>>

    /** What a full withdrawal from this source to this destination would move. */
    suspend fun getAutomation(source: Source2, destination: Destination2): Either<List<ErrorDetail>, FullWithdrawalData2>

    /** The confirmation of a transfer of this amount, before it is made. */
    suspend fun createTransfer(amount: Money2, source: Source2, destination: Destination2): Either<List<ErrorDetail>, TransferConfirmation>

    suspend fun createAutomation(
        amount: Money2,
        from: Path2,
        to: Path2,
        startDate: LocalDate,
        frequency: AutomationFrequencyType,
    ): Either<List<ErrorDetail>, Automation2?>

    /** Makes the full withdrawal from this source to this destination. */
    suspend fun deleteAutomation(source: Source2, destination: Destination2): Either<List<ErrorDetail>, MakeTransfer2>

    suspend fun getDestinationsBySource(sourceId: URI, includeRestricted: Boolean = false): Either<List<ErrorDetail>, List<Destination2>>

    /** Makes the transfer of this amount. */
    suspend fun updateTransfer(amount: Money2, source: Source2, destination: Destination2): Either<List<ErrorDetail>, MakeTransfer2>

    /** The transfer limits of this source and destination. */
    suspend fun getTransferInfo(source: Source2, destination: Destination2): Either<List<ErrorDetail>, TransferLimits>

    suspend fun getSources(instantDebitOnly: Boolean = false): Either<List<ErrorDetail>, List<Source2>>
}
