package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.client.transferrouter.model.ToolTip as ClientToolTip

class ToolTipMapper {

    /**
     * The domain ToolTip comes from the alnozo common package, not from the transfer-router
     * models.
     */
    fun toDomainToolTip(clientModel: ClientToolTip): ToolTip {
        return ToolTip(
            title = clientModel.title,
            body = clientModel.body,
            learnMoreUrl = clientModel.learnMoreUrl,
        )
    }
}
