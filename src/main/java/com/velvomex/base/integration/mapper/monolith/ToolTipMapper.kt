/*
 * Copies a monolith tooltip's title, body and learn-more URL field for field into the API ToolTip
 * model, with no conversion.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.client.monolith.shared.model.ToolTip as MonolithToolTip

class ToolTipMapper {

  fun toDomain(clientModel: MonolithToolTip): ToolTip =
      ToolTip(
          title = clientModel.title,
          body = clientModel.body,
          learnMoreUrl = clientModel.learnMoreUrl
      )
}
