package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.MoneyLegacy
import com.velvomex.client.rosie.model.SetScheduleConfirmAllocation
import com.velvomex.client.rosie.model.SetScheduleConfirmData
import com.velvomex.client.rosie.model.SetScheduleConfirmRequest
import com.velvomex.features.autostash.repo.domain.model.SetScheduleConfirmDetails
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleInformationResponse
import com.velvomex.internal.models.Money2
import java.util.Currency
import java.util.Locale

class SetScheduleConfirmMapper(
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper,
    private val tickerIdMapper: TickerIdMapper,
    private val moneyMapper: MoneyLegacyMapper
) {
    fun toDomain(
        data: SetScheduleConfirmData?
    ): SetScheduleInformationResponse? {
        if (data == null) {
            return null
        }
        // Only the first allocation is read. A null or empty allocation list returns null, just as
        // null data does in the check above.
        val allocation = data.allocations?.firstOrNull() ?: return null

        val frequency =
            setScheduleFrequencyMapper.toDomain(
                data.frequency
            )

        // The currency is always fixed to that of Locale.US here rather than taken from the
        // allocation.
        val setScheduleAmount =
            moneyMapper.mapMoneyLegacy(
                MoneyLegacy(
                    value = allocation.amount,
                    currency = Currency.getInstance(Locale.US)
                )
            )

        val tickerId =
            tickerIdMapper.toDomain(
                allocation.tickerUUID
            )

        return SetScheduleInformationResponse(
            frequency = frequency,
            total = setScheduleAmount,
            tickerUUID = tickerId
        )
    }

    fun toClient(
        frequency: SetScheduleFrequency,
        amount: Money2,
        tickerUUID: SetScheduleConfirmDetails
    ): SetScheduleConfirmRequest {

        // Always builds exactly one allocation. Only amount.value is sent, so the currency held by
        // amount is dropped.
        val allocations = listOf(
            SetScheduleConfirmAllocation(
                amount = amount.value,
                tickerUUID = tickerIdMapper.toClient(tickerUUID)
            )
        )

        return SetScheduleConfirmRequest(
            SetScheduleConfirmData(
                frequency = setScheduleFrequencyMapper.toClient(frequency),
                allocations = allocations
            )
        )
    }
}
