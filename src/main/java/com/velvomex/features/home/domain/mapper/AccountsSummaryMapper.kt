/*
 * Turns the client accounts summary into a domain summary of total value and money earned as
 * floats, or gives null when the client has no data.
 */
package com.velvomex.features.home.domain.mapper

internal class AccountsSummaryMapper {

    fun toDomain(
        clientModel: com.velvomex.client.experiences.model.home.AccountsSummary
    ): com.velvomex.features.home.domain.model.AccountsSummary2? = clientModel.data?.let {
        com.velvomex.features.home.domain.model.AccountsSummary2(
            it.totalValue.value.toFloat(),
            it.totalMoneyEarned.value.toFloat()
        )
    }
}
