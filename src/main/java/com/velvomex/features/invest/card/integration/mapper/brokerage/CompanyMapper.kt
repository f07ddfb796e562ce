package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.card.Company as ClientCompany
import com.velvomex.features.invest.card.domain.model.AllocationSummary

class CompanyMapper {

    /**
     * allocationFormatted takes the preformatted allocation string, not a numeric value.
     */
    fun toDomainCompany(clientModel: ClientCompany) = AllocationSummary(
        name = clientModel.name,
        allocationFormatted = clientModel.allocationFormatted
    )
}
