/*
 * Converts the brokerage client's dividend reinvestment model into the domain model by delegating
 * its setting, the only field carried over, to SettingMapper.
 */
package com.velvomex.features.invest.settings.drip.domain.mapper

import com.velvomex.client.brokerage.model.drip.DividendReinvestment
import com.velvomex.features.invest.settings.drip.domain.model.DividendReinvestment2

class DividendReinvestmentMapper(
    private val settingMapper: SettingMapper,
) {

    fun toDividendReinvestmentModel(clientModel: DividendReinvestment): DividendReinvestment2 =
        DividendReinvestment2(
            setting = settingMapper.toSetting(clientModel.setting),
        )
}
