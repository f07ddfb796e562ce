/*
 * Reduces an orders-client Automation to just its source and destination paths, for listing which
 * automations are available.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.orders.model.automation.Automation
import com.velvomex.features.moneymovementv2.domain.model.AvailableAutomation
import com.velvomex.features.moneymovementv2.domain.model.Path2

internal class AutomationPathMapper(
    private val pathMapper : PathMapper
) {

    /**
     * Unlike AutomationMapper, this skips the date, frequency and amount, so an automation with a
     * blank date still maps. Null comes back only when PathMapper rejects either path.
     */
    fun toDomain(clientModel : Automation) : AvailableAutomation? {
        val source : Path2 = pathMapper.toDomain(clientModel.source) ?: return null
        val dest : Path2 = pathMapper.toDomain(clientModel.destination) ?: return null

        return AvailableAutomation(source = source, destination = dest)
    }
}
