/*
 * Carries a tips type and origin; reading either before it is assigned throws.
 */
package com.velvomex.features.invest.tips.ui.mvp.model

import com.velvomex.api.brokerage.model.tips.TipsType
import com.velvomex.router.domain.model.TipOrigin

class TipsModel {
    lateinit var tipsType: TipsType
    lateinit var origin: TipOrigin
}
