/*
 * Builds one domain automation from its client record. Account id, type, status, frequency, day
 * and amount each go through their own injected mapper, title and subtitle are copied as they are,
 * and the next run date is parsed here. The constructor arguments are positional, so their order
 * must follow the domain constructor.
 */
package com.velvomex.features.home.domain.mapper

import com.velvomex.client.experiences.model.home.AutomationsData
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class AutomationsDataMapper(
    private val accountIdMapper: AccountIdMapper,
    private val accountTypeMapper: AccountTypeMapper,
    private val automationStatusMapper: AutomationStatusMapper,
    private val automationFrequencyMapper: AutomationFrequencyMapper,
    private val automationDayMapper: AutomationDayMapper,
    private val moneyMapper: MoneyMapper
) {
    fun toDomain(
        clientModel: com.velvomex.client.experiences.model.home.AutomationsData
    ): com.velvomex.features.home.domain.model.AutomationsData {
        val accountId = clientModel.accountId
        val nextExecutionDate = clientModel.nextExecutionDate

        return com.velvomex.features.home.domain.model.AutomationsData(
            accountIdMapper.toDomain(accountId),
            accountTypeMapper.toDomain(clientModel.accountType),
            automationStatusMapper.toDomain(clientModel.status),
            clientModel.title,
            clientModel.subtitle,
            if (nextExecutionDate.isNotBlank()) {
                LocalDate.parse(
                    nextExecutionDate,
                    DateTimeFormatter.ISO_LOCAL_DATE
                )
            } else {
                null
            },
            automationFrequencyMapper.toDomain(clientModel.frequency),
            automationDayMapper.toDomain(clientModel.day),
            moneyMapper.toDomain(clientModel.amount)
        )
    }
}
