/*
 * Maps a client AgreementDetail to the API type, copying the title and description as they are.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.AgreementDetail

class AgreementDetailMapper(private val tooltipContentMapper: TooltipContentMapper) {
    fun toDomain(clientModel: com.velvomex.client.subscriptionmanagement.model.AgreementDetail): AgreementDetail {
        // A missing tooltip stays null; only a present one goes through the tooltip mapper.
        return AgreementDetail(
            title = clientModel.title,
            description = clientModel.description,
            tooltip = clientModel.tooltip?.let { tooltipContentMapper.toDomain(it) }
        )
    }
}
