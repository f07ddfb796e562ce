/*
 * Converts the ExternalBank case of the client SetScheduleFundingSource into
 * FundingSource2.ExternalBank, copying only isValid and accountName.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.SetScheduleFundingSource
import com.velvomex.features.autostash.repo.domain.model.FundingSource2

class ExternalBankMapper {

    fun mapExternalBank(clientModel: SetScheduleFundingSource.ExternalBank): FundingSource2.ExternalBank {
        return FundingSource2.ExternalBank(
            isValid = clientModel.isValid,
            accountName = clientModel.accountName
        )
    }

}
