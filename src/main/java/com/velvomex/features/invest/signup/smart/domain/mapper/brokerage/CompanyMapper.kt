package com.velvomex.features.invest.signup.smart.domain.mapper.brokerage

import com.velvomex.client.brokerage.model.card.Company
import com.velvomex.features.invest.signup.smart.domain.models.Company2

/**
 * Mapper class for converting client [Company] objects to domain [Company2] objects.
 */
internal class CompanyMapper {
    /**
     * Maps a client [Company] object to a domain [Company2] object.
     *
     * @param clientModel The [Company] object to be mapped.
     * @return The mapped [Company2] object.
     */
    fun mapToCompanyModel(clientModel: Company): Company2 {
        // Arguments are positional, so they must follow Company2's parameter order.
        // allocationFormatted is passed through as given, not reformatted.
        return Company2(clientModel.name, clientModel.allocationFormatted)
    }
}
