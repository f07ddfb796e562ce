/*
 * Translates the client AutoStashFrequency enum into the domain enum with the same three
 * constants.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.features.invest.portfolio.domain.models.AutoStashFrequency

class AutoStashFrequencyMapper {
    fun toAutoStashFrequency(clientModel: com.velvomex.client.brokerage.model.card.AutoStashFrequency): AutoStashFrequency =
        when (clientModel) {
            com.velvomex.client.brokerage.model.card.AutoStashFrequency.MONTHLY ->
                AutoStashFrequency.MONTHLY
            com.velvomex.client.brokerage.model.card.AutoStashFrequency.BI_WEEKLY ->
                AutoStashFrequency.BI_WEEKLY
            com.velvomex.client.brokerage.model.card.AutoStashFrequency.WEEKLY ->
                AutoStashFrequency.WEEKLY
        }
}
