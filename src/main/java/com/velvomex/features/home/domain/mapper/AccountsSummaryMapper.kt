package com.velvomex.features.home.domain.mapper

internal class AccountsSummaryMapper {

    fun toDomain(
        clientModel: com.velvomex.client.experiences.model.home.AccountsSummary
    ): com.velvomex.client.experiences.model.home.AccountsSummary? = clientModel.data?.let {
        com.velvomex.client.experiences.model.home.AccountsSummary(
            totalValue = it.totalValue.value.toFloat(),
            totalMoneyEarned = it.totalMoneyEarned.value.toFloat()
        )
    }
}
