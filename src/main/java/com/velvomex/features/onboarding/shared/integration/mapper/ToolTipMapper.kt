/*
 * Copies the title, body and learn-more URL from the client ToolTip into the ToolTip type of the
 * alnozo API common model.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.client.onboarding.model.ToolTip as ClientToolTip

class ToolTipMapper {
    fun toToolTip(clientModel: ClientToolTip): ToolTip =
        ToolTip(
            title = clientModel.title,
            body = clientModel.body,
            learnMoreUrl = clientModel.learnMoreUrl
        )
}
