/*
 * Converts automation frequencies between the orders client and the domain in both directions. The
 * domain type has only weekly, biweekly and monthly, so reading from the client can lose values,
 * while writing to the client always works.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.features.moneymovementv2.domain.model.AutomationFrequencyType
import com.velvomex.client.orders.model.automation.AutomationFrequencyType as OrdersAutomationFrequencyType

internal class AutomationFrequencyTypeMapper {

    /**
     * DAILY and UNSPECIFIED have no domain counterpart and become null. AutomationMapper then
     * drops the whole automation, so a daily schedule from the server is never shown.
     */
    fun toDomain(model : OrdersAutomationFrequencyType): AutomationFrequencyType? {
        return when (model) {
            OrdersAutomationFrequencyType.BIWEEKLY -> AutomationFrequencyType.BIWEEKLY
            OrdersAutomationFrequencyType.DAILY -> null
            OrdersAutomationFrequencyType.MONTHLY -> AutomationFrequencyType.MONTHLY
            OrdersAutomationFrequencyType.WEEKLY -> AutomationFrequencyType.WEEKLY
            OrdersAutomationFrequencyType.UNSPECIFIED -> null
        }
    }

    fun toClientModel(frequency: AutomationFrequencyType): OrdersAutomationFrequencyType {
        return when(frequency){
            AutomationFrequencyType.WEEKLY -> {OrdersAutomationFrequencyType.WEEKLY}
            AutomationFrequencyType.BIWEEKLY -> {OrdersAutomationFrequencyType.BIWEEKLY}
            AutomationFrequencyType.MONTHLY -> {OrdersAutomationFrequencyType.MONTHLY}
        }
    }
}
