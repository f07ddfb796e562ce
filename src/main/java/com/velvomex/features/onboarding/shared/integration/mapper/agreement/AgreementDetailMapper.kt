/*
 * Turns a client agreement detail into its domain form by copying title and description and
 * delegating the tooltip to `TooltipContentMapper`.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.agreement

import com.velvomex.client.subscriptionmanagement.model.AgreementDetail as ClientAgreementDetail
import com.velvomex.features.onboarding.shared.model.agreement.AgreementDetail

class AgreementDetailMapper(
    private val tooltipContentMapper: TooltipContentMapper,
    ) {

    fun mapAgreementDetail(clientModel: ClientAgreementDetail): AgreementDetail {
        return AgreementDetail(
            title = clientModel.title,
            description = clientModel.description,
            tooltip = clientModel.tooltip?.let {
                tooltipContentMapper.mapTooltipContent(it)
            },
        )
    }
}
