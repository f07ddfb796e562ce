/*
 * Builds the orders-client request that creates a recurring automation from domain values. Each
 * field is converted by its own injected mapper: user id, source and destination paths, money and
 * frequency. The start date is passed through unchanged.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.orders.model.automation.Allocation
import com.velvomex.client.orders.model.automation.Cash
import com.velvomex.client.orders.model.automation.CreateAutomationScheduleRequest
import com.velvomex.features.moneymovementv2.domain.model.AutomationFrequencyType
import com.velvomex.features.moneymovementv2.domain.model.Path2
import com.velvomex.internal.models.Money2
import com.velvomex.internal.models.UserId2
import java.time.LocalDate

internal class CreateAutomationScheduleRequestMapper(
    private val automationFrequencyTypeMapper: AutomationFrequencyTypeMapper,
    private val moneyMapper : MoneyMapper,
    private val pathMapper : PathMapper,
    private val userIdMapper : UserIdMapper,
) {

    /**
     * No input is checked here. Since every domain frequency has a client match, this mapping does
     * not drop values the way the reverse direction does.
     */
    fun toRequest(userId : UserId2,
                  amount : Money2,
                  source : Path2 ,
                  destination: Path2,
                  startDate : LocalDate,
                  frequency : AutomationFrequencyType): CreateAutomationScheduleRequest  {
        return CreateAutomationScheduleRequest(
                userId = userIdMapper.toOrdersUserId(userId),
                source = pathMapper.toClient(source),
                destination = pathMapper.toClient(destination),
                allocation = Allocation(cash = Cash(amount = moneyMapper.toClient(amount))),
                frequency = automationFrequencyTypeMapper.toClientModel(frequency),
                startDate = startDate
            )
        }
}
