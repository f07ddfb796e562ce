/*
 * Copies title, body and learnMoreUrl unchanged into the domain ToolTip. The price, subtitle and
 * tier mappers all rely on it.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.client.subscriptionmanagement.model.ToolTip as ClientToolTip

class ToolTipMapper {

    fun toDomain(clientModel: ClientToolTip): ToolTip {
        return ToolTip(
            title = clientModel.title,
            body = clientModel.body,
            learnMoreUrl = clientModel.learnMoreUrl
        )
    }
}
