/*
 * Turns an orders-client Automation into the domain Automation2, or gives null when the automation
 * cannot be shown. The frequency, money and path conversions come from the injected mappers. Any
 * of those steps returning null stops the mapping early.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.orders.model.automation.Automation
import com.velvomex.features.moneymovementv2.domain.model.Automation2
import com.velvomex.features.moneymovementv2.domain.model.Path2
import com.velvomex.internal.models.Money2
import java.time.LocalDate

internal class AutomationMapper(
    private val automationFrequencyTypeMapper : AutomationFrequencyTypeMapper,
    private val moneyMapper : MoneyMapper,
    private val pathMapper : PathMapper,
) {

    /**
     * Null comes back for a blank date, a DAILY or UNSPECIFIED frequency, or a source or
     * destination that PathMapper rejects. A missing amount does not cause null.
     */
    fun toDomain(clientModel : Automation): Automation2? {
        // Do not return automation if there is no nextExecutionDate
        if(clientModel.nextExecutionDate.isBlank()){
            return null
        }

        // LocalDate.parse expects ISO form such as 2024-03-15 and throws DateTimeParseException
        // otherwise. Nothing here catches that, so a malformed non-blank date reaches the caller
        // as an exception, not as null.
        val nextDate : LocalDate = LocalDate.parse(clientModel.nextExecutionDate)
        val frequency = automationFrequencyTypeMapper.toDomain(clientModel.frequency)
            ?: return null
        val source : Path2 = pathMapper.toDomain(clientModel.source) ?: return null
        val dest : Path2 = pathMapper.toDomain(clientModel.destination) ?: return null
        // An amount is optional. When the client gives none, amount stays null and the automation
        // is still returned.
        val amount : Money2? = clientModel.amount?.let { moneyMapper.toDomain(it) }

        return Automation2(
            nextExecutionDate = nextDate,
            frequency = frequency,
            amount = amount,
            source = source,
            destination = dest
        )

    }
}
