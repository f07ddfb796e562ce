/*
 * Converts the subscription-management client's advisory agreement into the onboarding domain
 * model. The header and subheader are copied as is, while the agreement list and disclosure
 * statements go to injected mappers. The list uses the `ClientAgreementMapper` imported from the
 * base package, which is a different class from the one of that name in this package.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.agreement

import com.velvomex.base.integration.mapper.subscriptionmanagement.ClientAgreementMapper
import com.velvomex.client.subscriptionmanagement.model.AdvisoryAgreement as ClientAdvisoryAgreement
import com.velvomex.features.onboarding.shared.integration.mapper.ParagraphMapper
import com.velvomex.features.onboarding.shared.model.agreement.AdvisoryAgreement

class AdvisoryAgreementMapper(
    private val clientAgreementMapper: ClientAgreementMapper,
    private val paragraphMapper: ParagraphMapper,
    ) {

    fun mapAdvisoryAgreement(clientModel: ClientAdvisoryAgreement): AdvisoryAgreement {
        return AdvisoryAgreement(
            header = clientModel.header,
            subheader = clientModel.subheader,
            agreements = clientModel.agreements.map(clientAgreementMapper::toDomain),
            disclosureStatement = paragraphMapper.toParagraph(clientModel.disclosureStatement),
            coreDisclosureStatement = clientModel.coreDisclosureStatement?.let {
                paragraphMapper.toParagraph(it)
            },
        )
    }
}
